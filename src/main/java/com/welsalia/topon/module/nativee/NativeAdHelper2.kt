package com.welsalia.topon.module.nativee

import androidx.fragment.app.FragmentActivity
import com.welsalia.common.topon.AhzyNativeAdHelper

/**
 * The native-ad helper under the name the app calls it by.
 */
class NativeAdHelper2(activity: FragmentActivity) : AhzyNativeAdHelper(activity)
