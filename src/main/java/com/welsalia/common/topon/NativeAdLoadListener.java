/*
 * Turns feed ad load results into a boolean for the helper's loadResultCallback: false on error
 * and true on load.
 */
package com.welsalia.common.topon;

import adcallback.SimpleFeedAdListener;

import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.List;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public final class NativeAdLoadListener extends SimpleFeedAdListener {
    public final AhzyNativeAdHelper adHelper;

    @Override
    public final void onError(int code, @Nullable String message) {
        // The callback is read on each event, so the current one is used, and a null callback is
        // skipped.
        Function1 callback = this.adHelper.loadResultCallback;
        if (callback != null) {
            callback.invoke(false);
        }

    }

    @Override
    public final void onFeedAdLoad(@Nullable List<TTFeedAd> ads) {
        // Reports true even when the ad list is null or empty.
        Function1 callback = this.adHelper.loadResultCallback;
        if (callback != null) {
            callback.invoke(true);
        }

    }

    public NativeAdLoadListener(AhzyNativeAdHelper adHelper) {
        this.adHelper = adHelper;
    }
}
