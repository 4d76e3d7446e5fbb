package com.welsalia.common.util

import com.welsalia.common.net.AhzyApi

/** The remote config, key -> value, loaded from the backend at start. */
object ConfigUtil {
    var configs: Map<String, String> = emptyMap()

    suspend fun load(api: AhzyApi) {
        configs = api.getConfig()
    }

    fun getValue(key: String): String? = configs[key]

    val isOpenAntiShoulder: Boolean get() = configs["anti_shoulder"] == "true"

    fun isVipEnabled(): Boolean = configs["vip_enabled"] == "true"
}
