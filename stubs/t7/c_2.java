// Stand-in for an obfuscated image-loading library type (DivKit image loader), not the real library.
package t7;

/** Told the outcome of an image load. */
public interface c_2 {
}
