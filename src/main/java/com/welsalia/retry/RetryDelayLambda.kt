/*
 * Retries RetryAction forever, waiting retryGap milliseconds before each attempt and logging
 * either success or the error. A success does not end the loop, and the loop stops only when the
 * coroutine is cancelled during delay.
 */
package com.welsalia.retry

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import logging.AhzyLog
import util.common.appendErrorMessage

class RetryDelayLambda(
    private val retryGap: Long
) {
    suspend fun CoroutineScope.invoke() {
        while (true) {
            delay(retryGap)
            runCatching {
                RetryAction.retry()
            }.onSuccess {
                AhzyLog.info("retry success")
            }.onFailure { e ->
                AhzyLog.info(appendErrorMessage(e, StringBuilder("retry fail: ")))
            }
        }
    }
}
