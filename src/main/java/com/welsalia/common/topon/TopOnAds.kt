package com.welsalia.common.topon

import com.welsalia.topon.module.interstitial.InterstitialAdCallback

object TopOnAds {
    /** What a caller of the ad helpers hears back from one load. */
    interface AdCallback : InterstitialAdCallback
}
