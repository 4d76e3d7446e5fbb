// Stand-in for the store-advertising plugin SDK (com.obdelio.storeadvertising): init, timeout and the suspend
// loadAdvertising, whose compiled form PluginContinuation re-enters. It finds no store ad campaign for any request.
package com.obdelio.storeadvertising

import android.app.Application
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class StoreAdvertisingPlugin {
    var application: Application? = null
        private set
    var serverUrl: String? = null
        private set
    var timeout: Int = 0
        private set

    /** The first argument of every finished loadAdvertising call, in order. */
    val loaded: MutableList<Any?> = CopyOnWriteArrayList()

    fun initPlugin(application: Application, serverUrl: String) {
        this.application = application
        this.serverUrl = serverUrl
    }

    fun setTimeout(timeout: Int) {
        this.timeout = timeout
    }

    @JvmName("loadAdvertisingSuspend")
    suspend fun loadAdvertising(key: Any?, arg1: Any?, arg2: Any?, arg3: Any?): Any? =
        suspendCoroutineUninterceptedOrReturn { loadAdvertising(key, arg1, arg2, arg3, it) }

    /**
     * The suspend function in continuation-passing form: label 0 saves the key and suspends until the
     * plugin's worker answers; PluginContinuation then re-enters with null arguments at label 1.
     */
    fun loadAdvertising(key: Any?, arg1: Any?, arg2: Any?, arg3: Any?, completion: Continuation<Any?>): Any? {
        val cont = if (completion is PluginContinuation && (completion.label and Int.MIN_VALUE) != 0) {
            completion.also { it.label -= Int.MIN_VALUE }
        } else {
            PluginContinuation(this, completion)
        }
        return when (cont.label) {
            0 -> {
                cont.savedArg = key
                cont.label = 1
                // No campaign is known here: the answer is "none" (null).
                WORKER.execute { cont.intercepted().resumeWith(Result.success(null)) }
                COROUTINE_SUSPENDED
            }
            1 -> {
                val answer = cont.result!!.getOrThrow()
                loaded.add(cont.savedArg)
                answer
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    private companion object {
        val WORKER = Executors.newSingleThreadExecutor { r -> Thread(r, "store-advertising").apply { isDaemon = true } }
    }
}
