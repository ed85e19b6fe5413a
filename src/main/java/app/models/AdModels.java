package app.models;

/**
 * Ad model types.
 */
public final class AdModels {
    /**
     * Settings of one ad load.
     */
    public static final class LoadConfig {
    }

    /**
     * Listener registered for a named callback.
     */
    public interface CallbackListener {
    }

    /**
     * Result of a ready ad request.
     */
    public static final class RequestResult {
    }
}
