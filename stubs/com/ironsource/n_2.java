// Stand-in for the IronSource SDK (not the real library).
package com.ironsource;

import java.util.UUID;

/** Base of an ad unit wrapper: holds its session. */
public abstract class n_2 {
    private final Session session = new Session();

    public Session a() {
        return session;
    }

    public static class Session {
        private final String id = UUID.randomUUID().toString();

        public String a() {
            return id;
        }
    }
}
