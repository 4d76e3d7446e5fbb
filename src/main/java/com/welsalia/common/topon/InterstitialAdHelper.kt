package com.welsalia.common.topon

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.welsalia.topon.module.interstitial.InterstitialAdListener
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import logging.AhzyLog

/**
 * Loads and shows an interstitial (full-screen video) ad; onDone runs exactly once: after the ad closes, when
 * no ad loads, or when none has loaded within the timeout.
 */
object InterstitialAdHelper {
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    fun show(
        activity: FragmentActivity,
        adUnitId: String,
        actionSwitcher: String,
        onDone: (() -> Unit)?,
        timeoutSeconds: Int
    ) = showWithBackupId(activity, adUnitId, "", actionSwitcher, null, null, false, timeoutSeconds, onDone)

    /**
     * As show, and when adUnitId loads nothing, backupAdUnitId is tried (first, with preferBackup). callback hears
     * the load of the ad that shows, or the last error; onShow runs when the ad shows.
     */
    fun showWithBackupId(
        activity: FragmentActivity,
        adUnitId: String,
        backupAdUnitId: String,
        actionSwitcher: String,
        callback: TopOnAds.AdCallback?,
        onShow: (() -> Unit)?,
        preferBackup: Boolean,
        timeoutSeconds: Int?,
        onDone: (() -> Unit)?
    ) {
        AhzyLog.info("show interstitial for $actionSwitcher")
        val done = AtomicBoolean(false)
        val timeout = Runnable { if (done.compareAndSet(false, true)) onDone?.invoke() }
        val finish = { mainHandler.removeCallbacks(timeout); timeout.run() }
        val ids = (if (preferBackup) listOf(backupAdUnitId, adUnitId) else listOf(adUnitId, backupAdUnitId))
            .filter { it.isNotEmpty() }
        if (ids.isEmpty()) return finish()
        load(activity, ids, 0, object : TopOnAds.AdCallback {
            override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) {
                mainHandler.removeCallbacks(timeout)
                if (done.get()) return
                callback?.onFullScreenVideoAdLoad(ad)
                ad.setFullScreenVideoAdInteractionListener(object : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                    override fun onAdShow() { onShow?.invoke() }
                    override fun onAdVideoBarClick() {}
                    override fun onAdClose() = finish()
                    override fun onVideoComplete() {}
                    override fun onSkippedVideo() {}
                })
                ad.showFullScreenVideoAd(activity)
            }

            override fun onError(code: Int, message: String?) {
                callback?.onError(code, message)
                finish()
            }
        })
        mainHandler.postDelayed(timeout, (timeoutSeconds ?: 120) * 1000L)
    }

    private fun load(activity: FragmentActivity, ids: List<String>, index: Int, callback: TopOnAds.AdCallback) {
        val ecpmRef = Ref.ObjectRef<Float>().apply { element = 0f }
        val adRef = Ref.ObjectRef<TTFullScreenVideoAd?>()
        val next = if (index + 1 < ids.size) object : TopOnAds.AdCallback by callback {
            override fun onError(code: Int, message: String?) = load(activity, ids, index + 1, callback)
        } else callback
        TTAdSdk.getAdManager().createAdNative(activity)
            .loadFullScreenVideoAd(AdSlot(ids[index]), InterstitialAdListener(ecpmRef, ids[index], adRef, next))
    }

    /** The loaded ad's best eCPM, or null when nothing is loaded or the ad has no mediation data. */
    fun getAdInfo(adRef: Ref.ObjectRef<TTFullScreenVideoAd?>): String? =
        adRef.element?.mediationManager?.bestEcpm?.ecpm
}
