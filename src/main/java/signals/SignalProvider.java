/*
 * Requests ad signals with or without a placement id; each call takes the a_2 group and the
 * SignalCallbackHolder that SignalResultCallback fills and leaves.
 */
package signals;

import android.content.Context;

import adtypes.AdSizeType;

import com.unity3d.scar.adapter.common.a_2;

/**
 * Makes ad signals for placements.
 */
public interface SignalProvider {
    void retrieveSignalWithoutPlacementId(Context context, AdSizeType adSizeType, a_2 group, SignalCallbackHolder holder);

    void retrieveSignal(Context context, String placementId, AdSizeType adSizeType, a_2 group, SignalCallbackHolder holder);
}
