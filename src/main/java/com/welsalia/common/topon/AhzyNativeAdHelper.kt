package com.welsalia.common.topon

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdSdk
import logging.AhzyLog

/**
 * Requests a native (feed) ad for a container; loadResultCallback hears true on load, false on error.
 */
open class AhzyNativeAdHelper(private val activity: FragmentActivity) {
    @JvmField
    var loadResultCallback: ((Boolean) -> Unit)? = null

    var container: FrameLayout? = null
        private set

    fun load(adUnitId: String, container: FrameLayout) {
        AhzyLog.info("load native ad $adUnitId")
        this.container = container
        TTAdSdk.getAdManager().createAdNative(activity).loadFeedAd(AdSlot(adUnitId), NativeAdLoadListener(this))
    }
}
