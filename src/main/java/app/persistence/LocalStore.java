package app.persistence;

/**
 * Local store of items waiting to be sent.
 */
public interface LocalStore {
    Object loadPending();
}
