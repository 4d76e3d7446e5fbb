package com.obdelio.storeadvertising

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PluginContinuationTest {
    @Test
    fun resumptionReEntersWithTheSavedState() = runBlocking {
        val plugin = StoreAdvertisingPlugin()
        // The call suspends; PluginContinuation re-enters with null arguments, and the key comes back from savedArg.
        assertNull(plugin.loadAdvertising("splash", null, null, null))
        assertEquals(listOf("splash"), plugin.loaded)
    }
}
