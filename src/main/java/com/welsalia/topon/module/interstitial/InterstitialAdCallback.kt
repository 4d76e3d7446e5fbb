package com.welsalia.topon.module.interstitial

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd

/**
 * The per-call outcome of one interstitial load.
 */
interface InterstitialAdCallback {
    fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd)

    fun onError(code: Int, message: String?)
}
