// Stand-in for an obfuscated image-loading library type (DivKit image loader), not the real library.
package J8;

import t7.c_2;
import t7.d_2;
import t7.e_2;

/** Wraps an image loader and hands each load on to it. */
public class g_2 {
    private final d_2 loader;

    public g_2(d_2 loader) {
        this.loader = loader;
    }

    public e_2 loadImage(String imageUrl, c_2 callback) {
        return loader.loadImage(imageUrl, callback);
    }

    public e_2 loadImageBytes(String imageUrl, c_2 callback) {
        return loader.loadImageBytes(imageUrl, callback);
    }
}
