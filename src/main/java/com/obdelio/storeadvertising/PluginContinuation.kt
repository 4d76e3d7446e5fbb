/*
 * Resumes StoreAdvertisingPlugin.loadAdvertising after a suspension. label and savedArg hold the
 * suspended state, and invokeSuspend stores the result, then re-enters loadAdvertising with null
 * arguments and this continuation so the plugin can restore itself from these fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.obdelio.storeadvertising

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class PluginContinuation(
    private val plugin: StoreAdvertisingPlugin,
    cont: Continuation<Any?>?,
) : ContinuationImpl(cont) {
    var label = 0
    var savedArg: Any? = null
    var result: Result<Any?>? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Flags this continuation as resumed so the plugin continues from its saved state
        label = label or 0x80000000.toInt()
        return plugin.loadAdvertising(null, null, null, null, this)
    }
}
