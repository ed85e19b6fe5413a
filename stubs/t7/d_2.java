// Stand-in for an obfuscated image-loading library type (DivKit image loader), not the real library.
package t7;

/** Loads images by URL. */
public interface d_2 {
    e_2 loadImage(String imageUrl, c_2 callback);

    e_2 loadImageBytes(String imageUrl, c_2 callback);
}
