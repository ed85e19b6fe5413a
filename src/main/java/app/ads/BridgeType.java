/*
 * Bridge kinds, each holding the lowercase string that toString returns for it.
 */
package app.ads;

public enum BridgeType {
    NATIVE("native"),
    JAVASCRIPT("javascript"),
    NONE("none");

    public final String value;

    BridgeType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return this.value;
    }
}
