// Stand-in for the ExoPlayer library (not the real library).
package com.google.android.exoplayer2.upstream.cache;

public class CacheSpan implements Comparable<CacheSpan> {
    public long lastTouchTimestamp;
    @Override
    public int compareTo(CacheSpan other) {
        return Long.compare(lastTouchTimestamp, other.lastTouchTimestamp);
    }
}
