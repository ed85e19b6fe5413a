/*
 * Callbacks for an ad's lifecycle: load requests, readiness and closing, error codes, URL loads,
 * visibility changes, pause, resume and start, plus registration of named event listeners.
 */
package app.ads;

import android.content.Context;

import app.models.AdModels;

public interface AdCallbacks {
    void onAdClosed(AdSdk adSdk);
    void onAdLoadRequested(AdSdk adSdk, AdModels.LoadConfig adConfig);
    void onAdReady(AdSdk adSdk);
    void onCallbackRegistered(String eventName, String eventType, AdModels.CallbackListener listener);
    void onClose(String reason);
    void onContextReady(Context context);
    void onErrorCode(String message, int code);
    void onLoadUrl(String url);
    void onPause();
    void onResume();
    void onStart();
    void onVisibilityChanged(int visibility, boolean isVisible);
}
