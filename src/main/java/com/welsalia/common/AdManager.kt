package com.welsalia.common

import adconfig.AdOptionRequest
import android.content.Context
import com.obdelio.storeadvertising.StoreAdvertisingPlugin
import com.welsalia.common.data.bean.UserInfo
import com.welsalia.common.net.AhzyApi
import com.welsalia.common.util.AdOptionUtil
import org.koin.java.KoinJavaComponent

/** Ad options, the store-advertising plugin and the user's VIP state. */
object AdManager {
    var storeAdvertisingPlugin: StoreAdvertisingPlugin? = null
    val config = AdConfig()

    /** The user info last loaded from the backend; null until then. */
    var userInfo: UserInfo? = null

    class AdConfig {
        /** Whether later ad option loads may replace the loaded ones. */
        var allowOverride = false
    }

    private val api: AhzyApi get() = KoinJavaComponent.get(AhzyApi::class.java)

    /** A failed load leaves the options as they were (no options: no ads); the app goes on. */
    suspend fun loadAdOption(request: AdOptionRequest, refresh: Boolean, fromCache: Boolean) {
        if (AdOptionUtil.options.isNotEmpty() && !config.allowOverride && !refresh) return
        runCatching { api.getAdOptions() }.onSuccess { list ->
            AdOptionUtil.options = list.associate { it.position to it.status }
        }
    }

    suspend fun loadUserInfo(context: Context): UserInfo {
        val info = api.getUserInfo()
        userInfo = info
        return info
    }

    fun isVip(context: Context): Boolean = userInfo?.vip == true
}
