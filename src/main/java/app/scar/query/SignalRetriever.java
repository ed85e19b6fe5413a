/*
 * Produces ad signals by asking the Google Mobile Ads library to generate a QueryInfo for a
 * placement and ad format, then reports the result through a chain of callbacks. retrieveSignal
 * builds a default AdRequest and wraps three objects in a SignalResultCallback: the collection
 * listener, the query callback given to the constructor and the callback holder. That
 * SignalResultCallback is in turn wrapped in a SignalCallback carrying the placement id. Requests
 * without a placement id are never attempted and are reported as errors instead.
 */
package app.scar.query;

import adtypes.AdSizeType;

import signals.SignalProvider;
import signals.SignalRetrieverBase;
import signals.SignalCallbackHolder;
import signals.QueryInfoListener;
import signals.SignalResultCallback;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;

public class SignalRetriever extends SignalRetrieverBase implements SignalProvider {
    /**
     * Passed to every SignalResultCallback this retriever creates, so all results share it.
     */
    private QueryInfoListener<QueryInfo> queryCallback;

    public SignalRetriever(QueryInfoListener<QueryInfo> queryCallback) {
        this.queryCallback = queryCallback;
    }

    @Override
    public void retrieveSignalWithoutPlacementId(
            Context context,
            AdSizeType adSizeType,
            com.unity3d.scar.adapter.common.a_2 signalCollectionListener,
            SignalCallbackHolder signalCallbackHolder
    ) {
        String errorMessage = "GMA v2000 - SCAR signal retrieval without a placementId not relevant";
        // Reported through the inherited reportError; no QueryInfo generation starts on this path.
        reportError(errorMessage, signalCollectionListener, signalCallbackHolder);
    }

    @Override
    public void retrieveSignal(
            Context context,
            String placementId,
            AdSizeType adSizeType,
            com.unity3d.scar.adapter.common.a_2 signalCollectionListener,
            SignalCallbackHolder signalCallbackHolder
    ) {
        // Built with no extra options.
        AdRequest adRequest = new AdRequest.Builder().build();
        SignalCallback queryInfoGenerationCallback = new SignalCallback(
                placementId,
                new SignalResultCallback<>(
                        signalCollectionListener,
                        queryCallback,
                        signalCallbackHolder
                )
        );
        // Results arrive through the callback chain rather than as a return value.
        QueryInfo.generate(context, toAdFormat(adSizeType), adRequest, queryInfoGenerationCallback);
    }

    /**
     * Maps BANNER, INTERSTITIAL and REWARDED directly, and any other AdSizeType falls back to
     * AdFormat.BANNER. A null type makes the enum switch throw NullPointerException.
     */
    public AdFormat toAdFormat(AdSizeType adSizeType) {
        switch (adSizeType) {
            case BANNER:
                return AdFormat.BANNER;

            case INTERSTITIAL:
                return AdFormat.INTERSTITIAL;

            case REWARDED:
                return AdFormat.REWARDED;

            default:
                return AdFormat.BANNER;

        }
    }
}
