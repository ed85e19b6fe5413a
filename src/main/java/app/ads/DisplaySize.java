/*
 * Immutable pair of width and height with value equality.
 */
package app.ads;

public final class DisplaySize {
    public final int height;
    public final int width;

    public DisplaySize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getWidth() {
        return this.width;
    }

    /**
     * Two sizes are equal when both width and height match; order matters, so 320x50 differs from
     * 50x320.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DisplaySize)) return false;
        DisplaySize that = (DisplaySize) other;
        return this.width == that.width &&
                this.height == that.height;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier combination, so equal sizes hash alike; width 320 and
        // height 50 give 31*320+50 = 9970.
        int result = Integer.hashCode(this.width);
        result = 31 * result + Integer.hashCode(this.height);
        return result;
    }

    @Override
    public String toString() {
        return "DisplaySize(width=" + this.width + ", height=" + this.height + ")";
    }
}
