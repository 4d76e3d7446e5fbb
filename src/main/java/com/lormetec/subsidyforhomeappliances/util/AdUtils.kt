/*
 * Puts ad display behind one gate: the global ad switch, a non-VIP user and the per-placement
 * switch named by actionSwitcher. Callers pass only a placement key, plus a continuation for
 * interstitials. The continuation runs whether or not an ad is shown.
 */
package com.lormetec.subsidyforhomeappliances.util

import android.text.TextUtils
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.welsalia.common.AdManager
import com.welsalia.common.topon.InterstitialAdHelper
import com.welsalia.common.util.AdOptionUtil
import com.welsalia.topon.module.nativee.NativeAdHelper2

/**
 * 广告相关工具类，统一封装插屏和原生广告的展示逻辑
 */
object AdUtils {

    /**
     * 展示插屏广告后执行下一步操作
     *
     * @param activity Activity 用于展示广告
     * @param actionSwitcher 广告开关标识，关闭时直接执行下一步
     * @param action 插屏展示完成或跳过时的回调
     */
    fun showAdThen(activity: FragmentActivity, actionSwitcher:String, action:()->Unit = NoOpAction) {
        // All three checks must pass. Failing any one skips ads entirely, with no partial path.
        if (AdOptionUtil.isShowAd() && !AdManager.isVip(activity) && AdOptionUtil.showAd(actionSwitcher)) {

            if (!TextUtils.isEmpty("")) {
                InterstitialAdHelper.showWithBackupId(
                    activity,
                    "YOUR_INTERSTITIAL_AD_ID",
                    "",
                    actionSwitcher,
                    null,
                    null,
                    false,
                    null,
                ) {
                    action()
                }
            } else {
                // The action is wrapped in a lambda that the helper calls after the interstitial
                // ends.
                InterstitialAdHelper.show(
                    activity,
                    "YOUR_INTERSTITIAL_AD_ID",
                    actionSwitcher,
                    { action() },
                    120
                )
            }
        } else {
            // If any check fails, the action runs synchronously, so the caller carries on without
            // waiting for an ad.
            action()
        }
    }

    /**
     * 仅展示插屏广告，不做后续操作
     */
    fun showAd(activity: FragmentActivity, actionSwitcher:String){
        // Relies on the NoOpAction default, so nothing follows the ad.
        showAdThen(activity, actionSwitcher)
    }

    /**
     * 展示原生广告
     *
     * @param activity Activity 用于展示广告
     * @param actionSwitcher 广告开关标识，关闭时不展示
     * @param atNativeAdView 原生广告容器视图
     */
    fun showNativeAd(activity: FragmentActivity, actionSwitcher:String, atNativeAdView: FrameLayout) {
        // Uses the same gate as interstitials. Without an else branch, the container is left
        // untouched when ads are off.
        if (AdOptionUtil.isShowAd() && !AdManager.isVip(activity) && AdOptionUtil.showAd(actionSwitcher)) {
            NativeAdHelper2(activity)
                .load("YOUR_NATIVE_AD_ID", atNativeAdView)
        }
    }
}
