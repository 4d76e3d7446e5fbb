/*
 * A mutable property reference to PhoneInfo.time, used with updateInfo by the time picker
 * callback. A wrong receiver type throws.
 */
package com.lormetec.subsidyforhomeappliances.module.phone

import com.lormetec.subsidyforhomeappliances.data.bean.PhoneInfo
import kotlin.jvm.internal.MutablePropertyReference1Impl

object PhoneTimeReference : MutablePropertyReference1Impl(
    PhoneInfo::class.java,
    "time",
    "getTime()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PhoneInfo).time
    }

    override fun set(receiver: Any?, value: Any?) {
        // The bare cast smart-casts receiver for the next line. A null or non-String value throws
        // on assignment.
        receiver as PhoneInfo
        receiver.time = value as String
    }

}
