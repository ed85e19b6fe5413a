package app.ads;

/**
 * Delivers success results to their targets.
 */
public final class ResultDispatcher {
    public static void dispatchSuccess(ResultTarget target, Object result) {
        target.onResult(result);
    }
}
