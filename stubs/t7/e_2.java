// Stand-in for an obfuscated image-loading library type (DivKit image loader), not the real library.
package t7;

/** A running image load. */
public interface e_2 {
}
