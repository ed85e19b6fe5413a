package app.sync;

/**
 * Guarded-execution types.
 */
public final class SyncGuard {
    /**
     * Code that runs under a guard and returns a result.
     */
    public interface CriticalSection {
        Object execute();
    }
}
