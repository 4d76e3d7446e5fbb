/*
 * Runs the `RetryDelayLambda(10)` loop in a coroutine, with a `RetryAction.block` that throws on
 * its first call only. It waits until the block has run twice, then cancels the loop and clears
 * the shared block. The first two log messages under `AhzyLog.TAG` must be the logged failure,
 * then the success.
 */
package com.welsalia.retry

import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import logging.AhzyLog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class RetryDelayLambdaTest {
    @Test
    fun aFailedRetryIsLoggedAndTheLoopGoesOn() = runBlocking {
        var calls = 0
        RetryAction.block = { if (++calls == 1) throw IllegalStateException("network down") }
        val loop = launch { with(RetryDelayLambda(10)) { invoke() } }
        // Polls every 2 ms; `withTimeout` throws if a second call has not happened within 5000 ms.
        withTimeout(5000) { while (calls < 2) delay(2) }
        // The loop keeps running until it is cancelled.
        loop.cancelAndJoin()
        // `RetryAction.block` is static, so it is cleared before other tests run.
        RetryAction.block = null
        val logs = ShadowLog.getLogsForTag(AhzyLog.TAG).map { it.msg }
        assertEquals(listOf("retry fail: network down", "retry success"), logs.take(2))
    }
}
