package com.welsalia.common

/** What the framework asks of the app (same call as AhzyCommonConfig.isDebug). */
interface IAhzyParamsProvider {
    fun isDebug(): Boolean
}
