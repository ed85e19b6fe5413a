package app.scheduling;

/**
 * Startup work; one run at a time per worker.
 */
public interface StartupWorker {
    Object run();

    static Object runGuarded(StartupWorker worker) {
        synchronized (worker) {
            return worker.run();
        }
    }
}
