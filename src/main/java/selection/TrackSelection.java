package selection;

/**
 * A selection of tracks.
 */
public interface TrackSelection {
}
