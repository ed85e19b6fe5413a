/*
 * Orders cache spans by last touch time, oldest first.
 */
package app.ads;

import com.google.android.exoplayer2.upstream.cache.CacheSpan;

public abstract class CacheSpanOrdering {
    public static final int compareSpans(CacheSpan cacheSpan, CacheSpan cacheSpan2) {
        return compare(cacheSpan, cacheSpan2);
    }

    public static final int compare(CacheSpan cacheSpan, CacheSpan cacheSpan2) {
        long j = cacheSpan.lastTouchTimestamp;
        long j2 = cacheSpan2.lastTouchTimestamp;
        // Equal touch times fall back to CacheSpan's own compareTo; otherwise the earlier
        // timestamp sorts first, so 100 against 250 gives -1.
        return j - j2 == 0 ? cacheSpan.compareTo(cacheSpan2) : j < j2 ? -1 : 1;
    }
}
