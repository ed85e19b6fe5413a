/*
 * Reports a keyed request's outcome: a result when ready, an AdError when it fails.
 */
package app.ads;

import app.models.AdModels;

public interface AdEventListener {
    void onRequestReady(String str, AdModels.RequestResult result);

    void onRequestFailed(String str, AdError error);
}
