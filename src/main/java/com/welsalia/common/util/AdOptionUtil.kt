package com.welsalia.common.util

/** The ad switches loaded from the backend: position -> shown. */
object AdOptionUtil {
    var options: Map<String, Boolean> = emptyMap()

    /** No ads at all until the ad options are loaded. */
    fun isShowAd(): Boolean = options.isNotEmpty()

    fun showAd(position: String): Boolean = options[position] == true
}
