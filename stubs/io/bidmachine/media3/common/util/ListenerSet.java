// Stand-in for the BidMachine SDK's media3 copy (not the real library).
package io.bidmachine.media3.common.util;

import java.util.concurrent.CopyOnWriteArraySet;

public class ListenerSet {
    public static void a(CopyOnWriteArraySet listeners, int eventFlag, Event event) {
    }
    public interface Event {
    }
}
