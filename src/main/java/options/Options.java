package options;

/**
 * Options of a scheduled request.
 */
public final class Options {
}
