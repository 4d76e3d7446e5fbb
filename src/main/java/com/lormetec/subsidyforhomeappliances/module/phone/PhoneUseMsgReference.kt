/*
 * A mutable property reference to PhoneInfo.useMsg, used with updateInfo by the usage-info picker
 * callback. Reading returns the field unchanged.
 */
package com.lormetec.subsidyforhomeappliances.module.phone

import com.lormetec.subsidyforhomeappliances.data.bean.PhoneInfo
import kotlin.jvm.internal.MutablePropertyReference1Impl

object PhoneUseMsgReference : MutablePropertyReference1Impl(
    PhoneInfo::class.java,
    "useMsg",
    "getUseMsg()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PhoneInfo).useMsg
    }

    override fun set(receiver: Any?, value: Any?) {
        // The cast smart-casts receiver, so the field can be set directly. A null or non-String
        // value throws instead of being stored.
        receiver as PhoneInfo
        receiver.useMsg = value as String
    }

}
