/*
 * A hand-written mutable property reference to PhoneInfo.price, passed where code reads or writes
 * a field by reference. Both get and set cast the receiver to PhoneInfo. set also casts the value
 * to String, so a wrong type or null throws.
 */
package com.lormetec.subsidyforhomeappliances.module.phone

import com.lormetec.subsidyforhomeappliances.data.bean.PhoneInfo
import kotlin.jvm.internal.MutablePropertyReference1Impl

object PhonePriceReference : MutablePropertyReference1Impl(
    PhoneInfo::class.java,
    "price",
    "getPrice()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PhoneInfo).price

    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as PhoneInfo).price = value as String
    }

}
