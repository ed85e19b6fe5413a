package app.ads;

/**
 * One ad session and the bridge that publishes results to it.
 */
public class AdSession {
    /**
     * Sends results into the session.
     */
    public interface Bridge {
        void sendResult(String result, long timestamp);
    }

    private final String id;
    private final Bridge bridge;

    public AdSession(String id, Bridge bridge) {
        this.id = id;
        this.bridge = bridge;
    }

    public String getId() {
        return id;
    }

    public Bridge getBridge() {
        return bridge;
    }
}
