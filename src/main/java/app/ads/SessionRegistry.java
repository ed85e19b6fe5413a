/*
 * Holds the process-wide ad sessions in one eagerly created singleton; getSessions returns the
 * live ConcurrentLinkedQueue itself, not a copy.
 */
package app.ads;

import java.util.Collection;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Registry of the live ad sessions.
 */
public final class SessionRegistry {
    private static final SessionRegistry INSTANCE = new SessionRegistry();
    private final Collection<AdSession> sessions = new ConcurrentLinkedQueue<>();

    public static SessionRegistry getInstance() {
        return INSTANCE;
    }

    public Collection<AdSession> getSessions() {
        return sessions;
    }
}
