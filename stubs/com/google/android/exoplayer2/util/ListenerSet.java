// Stand-in for the ExoPlayer library (not the real library).
package com.google.android.exoplayer2.util;

import java.util.concurrent.CopyOnWriteArraySet;

public class ListenerSet {
    public static void a(CopyOnWriteArraySet listeners, int eventFlag, Event event) {
    }
    public interface Event {
    }
}
