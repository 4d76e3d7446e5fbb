package com.welsalia.retry

/**
 * The work RetryDelayLambda repeats: whoever starts the loop sets it; with none set a retry does nothing.
 */
object RetryAction {
    var block: (suspend () -> Unit)? = null

    suspend fun retry() {
        block?.invoke()
    }
}
