package requests;

/**
 * The entry a scheduled request belongs to.
 */
public final class Entry {
}
