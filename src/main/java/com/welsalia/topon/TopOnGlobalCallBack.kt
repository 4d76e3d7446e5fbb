package com.welsalia.topon

/**
 * Hears every ad load of the app, whatever call made it (set on topon.TopOnGlobals.callback).
 */
interface TopOnGlobalCallBack {
    enum class AdType { INTERSTITIAL }

    fun onAdLoaded(type: AdType, adInfo: String?, adUnitId: String)

    fun onAdError(type: AdType, adUnitId: String, message: String?)
}
