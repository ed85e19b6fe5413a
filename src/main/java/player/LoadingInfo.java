package player;

/**
 * The player state passed when loading continues.
 */
public final class LoadingInfo {
}
