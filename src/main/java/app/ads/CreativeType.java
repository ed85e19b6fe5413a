/*
 * Creative formats, each holding the lowercase string that toString returns for it.
 */
package app.ads;

public enum CreativeType {
    HTML("html"),
    NATIVE("native"),
    JAVASCRIPT("javascript");

    public final String value;

    CreativeType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return this.value;
    }
}
