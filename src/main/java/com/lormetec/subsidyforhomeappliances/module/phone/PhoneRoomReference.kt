/*
 * A mutable property reference to PhoneInfo.room that the view model's updateInfo uses to set the
 * room text. Both accessors cast their arguments, so a wrong receiver or a non-String value
 * throws.
 */
package com.lormetec.subsidyforhomeappliances.module.phone

import com.lormetec.subsidyforhomeappliances.data.bean.PhoneInfo
import kotlin.jvm.internal.MutablePropertyReference1Impl

object PhoneRoomReference : MutablePropertyReference1Impl(
    PhoneInfo::class.java,
    "room",
    "getRoom()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PhoneInfo).room
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as PhoneInfo).room = value as String
    }
}
