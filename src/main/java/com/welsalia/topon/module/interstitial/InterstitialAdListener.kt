/*
 * Handles the result of one full-screen video ad load. It writes the ad into adRef and its eCPM
 * into ecpmRef, references the caller also holds, and forwards load and error events to the
 * per-request callback and to the global TopOnGlobals callback.
 */
package com.welsalia.topon.module.interstitial

import com.welsalia.common.topon.InterstitialAdHelper
import com.welsalia.common.topon.TopOnAds
import com.welsalia.topon.TopOnGlobalCallBack
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import kotlin.jvm.internal.Ref
import logging.AhzyLog
import topon.TopOnGlobals

class InterstitialAdListener(
    private val ecpmRef: Ref.ObjectRef<Float>,
    private val adUnitId: String,
    private val adRef: Ref.ObjectRef<TTFullScreenVideoAd?>,
    private val callback: TopOnAds.AdCallback?
) : TTAdNative.FullScreenVideoAdListener {

    override fun onError(code: Int, message: String?) {
        AhzyLog.error("onError, code: $code, message: $message")
        // The eCPM is reset to 0 so a failed load never keeps the value from an earlier ad.
        ecpmRef.element = 0f
        TopOnGlobals.callback?.onAdError(TopOnGlobalCallBack.AdType.INTERSTITIAL, adUnitId, message)
        callback?.onError(code, message)
    }

    override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) {
        AhzyLog.info("onFullScreenVideoAdLoad, ad: $ad")
        // The ad is stored before the global callback runs, because getAdInfo reads it from adRef.
        // The eCPM is not set here and is filled only when the ad is cached.
        adRef.element = ad
        callback?.onFullScreenVideoAdLoad(ad)
        TopOnGlobals.callback?.onAdLoaded(
            TopOnGlobalCallBack.AdType.INTERSTITIAL,
            InterstitialAdHelper.getAdInfo(adRef),
            adUnitId
        )
    }

    @Deprecated("Deprecated", ReplaceWith("onFullScreenVideoCached(ad)"))
    override fun onFullScreenVideoCached() {
        AhzyLog.info("onFullScreenVideoCached")
    }

    override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd) {
        AhzyLog.info("onFullScreenVideoCached, ad: $ad")
        adRef.element = ad
        // The best eCPM arrives as text. A missing manager, a missing value or non-numeric text
        // all give 0f, while "12.5" gives 12.5f.
        ecpmRef.element = ad.mediationManager?.bestEcpm?.ecpm?.toFloatOrNull() ?: 0f
    }
}
