/*
 * Checks that `StringRefCallback` writes each result into the `Ref.ObjectRef` it shares with its
 * caller, and that an empty answer leaves the earlier value untouched.
 */
package com.welsalia.common.common

import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Test

class StringRefCallbackTest {
    @Test
    fun resultIsStoredAndEmptyKeepsTheOldValue() {
        val ref = Ref.ObjectRef<String?>().apply { element = "旧值" }
        val callback = StringRefCallback(ref)
        callback.onEmpty()
        assertEquals("旧值", ref.element)
        callback.onResult("新值")
        assertEquals("新值", ref.element)
    }
}
