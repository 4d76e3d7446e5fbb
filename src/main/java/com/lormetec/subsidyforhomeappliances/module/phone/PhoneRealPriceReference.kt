/*
 * A mutable property reference to PhoneInfo.realPrice. Its get returns the field, and its set
 * assigns it. A receiver that is not a PhoneInfo, or a value that is not a String (including
 * null), makes the cast throw.
 */
package com.lormetec.subsidyforhomeappliances.module.phone

import com.lormetec.subsidyforhomeappliances.data.bean.PhoneInfo
import kotlin.jvm.internal.MutablePropertyReference1Impl

object PhoneRealPriceReference : MutablePropertyReference1Impl(
    PhoneInfo::class.java,
    "realPrice",
    "getRealPrice()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PhoneInfo).realPrice
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as PhoneInfo).realPrice = value as String
    }
}
