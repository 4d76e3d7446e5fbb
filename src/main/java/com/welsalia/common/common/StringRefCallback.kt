/*
 * Copies a ResultCallback's string result into a shared Ref, and leaves the Ref unchanged when
 * onEmpty fires.
 */
package com.welsalia.common.common

import kotlin.jvm.internal.Ref
import callback.ResultCallback

class StringRefCallback(val ref: Ref.ObjectRef<String?>) : ResultCallback {
    override fun onResult(result: String?) {
        ref.element = result
    }
    
    override fun onEmpty() {}
}
