/*
 * Robolectric tests of the ad listeners and helpers. Before each test, a global
 * `TopOnGlobalCallBack` is installed in `TopOnGlobals`, and it is cleared after. The global
 * callback and the per-call `AdCallback` both append to `events`, so the tests can assert the
 * order in which both are reached. `ad()` builds a fake full-screen ad whose mediation manager
 * reports a given eCPM string, or is null. `TTAdSdk.REQUESTED_CODE_IDS` shows which code id each
 * helper asked for.
 */
package com.welsalia.common.topon

import android.app.Activity
import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager
import com.welsalia.topon.TopOnGlobalCallBack
import com.welsalia.topon.module.interstitial.InterstitialAdListener
import com.welsalia.topon.module.nativee.NativeAdHelper2
import kotlin.jvm.internal.Ref
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import topon.TopOnGlobals

@RunWith(RobolectricTestRunner::class)
class AdListenersTest {
    private val events = mutableListOf<String>()
    private val perCall = object : TopOnAds.AdCallback {
        override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) { events += "call loaded" }
        override fun onError(code: Int, message: String?) { events += "call error $code" }
    }

    @Before
    fun listen() {
        TopOnGlobals.callback = object : TopOnGlobalCallBack {
            override fun onAdLoaded(type: TopOnGlobalCallBack.AdType, adInfo: String?, adUnitId: String) {
                events += "global loaded $adUnitId $adInfo"
            }
            override fun onAdError(type: TopOnGlobalCallBack.AdType, adUnitId: String, message: String?) {
                events += "global error $adUnitId $message"
            }
        }
    }

    @After
    fun reset() {
        TopOnGlobals.callback = null
    }

    private fun ad(ecpm: String?) = object : TTFullScreenVideoAd {
        // With a null `ecpm`, the manager itself is null; otherwise the given string is reported
        // as the eCPM.
        override fun getMediationManager() = ecpm?.let { MediationFullScreenManager { MediationAdEcpmInfo { it } } }
        override fun setFullScreenVideoAdInteractionListener(l: TTFullScreenVideoAd.FullScreenVideoAdInteractionListener?) {}
        override fun showFullScreenVideoAd(activity: Activity?) {}
    }

    @Test
    fun interstitialLoadCacheAndErrorReachBothCallbacks() {
        // Starts at 3, so the test can see the listener overwrite it.
        val ecpm = Ref.ObjectRef<Float>().apply { element = 3f }
        val adRef = Ref.ObjectRef<TTFullScreenVideoAd?>()
        val listener = InterstitialAdListener(ecpm, "inter_1", adRef, perCall)
        val loaded = ad("12.5")
        listener.onFullScreenVideoAdLoad(loaded)
        // A load stores the ad into the shared `adRef`.
        assertEquals(loaded, adRef.element)
        listener.onFullScreenVideoCached(loaded)
        // Caching parses the eCPM string "12.5" into 12.5f.
        assertEquals(12.5f, ecpm.element)
        listener.onFullScreenVideoCached(ad(null))
        // An ad without a mediation manager resets the eCPM to 0.
        assertEquals(0f, ecpm.element)
        ecpm.element = 3f
        listener.onError(20001, null)
        // An error also resets the eCPM to 0; the global error is reported before the per-call
        // error, with the null message passed through.
        assertEquals(0f, ecpm.element)
        // Load and the two caches together give a single global loaded event, which carries the
        // eCPM string "12.5".
        assertEquals(listOf("call loaded", "global loaded inter_1 12.5", "global error inter_1 null", "call error 20001"), events)
    }

    @Test
    fun noFillEndsTheInterstitialFlowOnce() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var done = 0
        InterstitialAdHelper.show(activity, "YOUR_INTERSTITIAL_AD_ID", "home_inter_ad", { done++ }, 120)
        // Runs the posted main-looper tasks, which is where the no-fill result ends the flow.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, done)
        assertEquals("YOUR_INTERSTITIAL_AD_ID", TTAdSdk.REQUESTED_CODE_IDS.last())
        // Idling 121 seconds, past the 120 passed to `show`, must not call `done` a second time.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(121))
        assertEquals(1, done)
    }

    @Test
    fun nativeLoadReportsTrueOnAnyLoadAndFalseOnError() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val helper = NativeAdHelper2(activity)
        val results = mutableListOf<Boolean>()
        helper.loadResultCallback = { results += it }
        // Even an empty list of loaded ads reports `true`.
        NativeAdLoadListener(helper).onFeedAdLoad(mutableListOf())
        helper.load("YOUR_NATIVE_AD_ID", FrameLayout(activity))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(true, false), results)
        assertEquals("YOUR_NATIVE_AD_ID", TTAdSdk.REQUESTED_CODE_IDS.last())
        helper.loadResultCallback = null
        // With no result callback set, an error must go through without throwing.
        NativeAdLoadListener(helper).onError(1, "no callback set")
    }
}
