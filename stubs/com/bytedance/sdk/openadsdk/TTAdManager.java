// Stand-in for the Pangle (CSJ) ad SDK's ad manager: its loaders record each request in TTAdSdk and answer with no fill.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdManager {
    /** The SDK's code for a request that got no ad. */
    public static final int NO_FILL = 20001;

    public TTAdNative createAdNative(Context context) {
        return new NoFillAdNative();
    }

    /** Answers on the main thread, as the SDK does, after the request has been recorded. */
    private static final class NoFillAdNative implements TTAdNative {
        private final Handler mainHandler = new Handler(Looper.getMainLooper());

        @Override
        public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
            TTAdSdk.REQUESTED_CODE_IDS.add(adSlot.getCodeId());
            mainHandler.post(() -> listener.onError(NO_FILL, "no fill: " + adSlot.getCodeId()));
        }

        @Override
        public void loadFeedAd(AdSlot adSlot, FeedAdListener listener) {
            TTAdSdk.REQUESTED_CODE_IDS.add(adSlot.getCodeId());
            mainHandler.post(() -> listener.onError(NO_FILL, "no fill: " + adSlot.getCodeId()));
        }
    }
}
