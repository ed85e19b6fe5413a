package app.scheduling;

/**
 * Upload work; one run at a time per worker.
 */
public interface UploadWorker {
    Object run();

    static Object runGuarded(UploadWorker worker) {
        synchronized (worker) {
            return worker.run();
        }
    }
}
