// Stand-in for the IronSource SDK (not the real library).
package com.ironsource;

/** Properties of a native ad unit: the ad properties and the session id. */
public final class yl {
    public static final Factory z = new Factory();

    private final vl adProperties;
    private final String sessionId;

    private yl(vl adProperties, String sessionId) {
        this.adProperties = adProperties;
        this.sessionId = sessionId;
    }

    public static final class Factory {
        public yl a(vl adProperties, String sessionId) {
            return new yl(adProperties, sessionId);
        }
    }
}
