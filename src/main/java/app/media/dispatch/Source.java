package app.media.dispatch;

/**
 * A source of media.
 */
public interface Source {
    /**
     * Identifies one media period of a source.
     */
    final class PeriodId {
    }
}
