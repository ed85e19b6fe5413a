/*
 * The static schedule passes its three arguments unchanged to the given scheduler's own schedule
 * method.
 */
package scheduling;

import options.Options;
import requests.Entry;
import requests.Request;

/**
 * Schedules requests.
 */
public interface Scheduler {
    void schedule(Request request, Options options, Entry entry);

    static void schedule(Scheduler scheduler, Request request, Options options, Entry entry) {
        scheduler.schedule(request, options, entry);
    }
}
