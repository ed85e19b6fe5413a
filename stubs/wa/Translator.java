// Stand-in for an obfuscated library type (package wa), not the real library.
package wa;

/** One translator. */
public interface Translator {
}
