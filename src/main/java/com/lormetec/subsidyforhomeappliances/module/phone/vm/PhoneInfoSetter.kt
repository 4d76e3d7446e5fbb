/*
 * Packs a property reference and a value into a function that writes that value into any given
 * PhoneInfo through reflection.
 */
package com.lormetec.subsidyforhomeappliances.module.phone.vm

import com.lormetec.subsidyforhomeappliances.data.bean.PhoneInfo
import kotlin.reflect.KMutableProperty1

class PhoneInfoSetter(
    private val property: KMutableProperty1<*, *>,
    private val value: Any?
) : (PhoneInfo) -> Unit {
    override fun invoke(info: PhoneInfo) {
        @Suppress("UNCHECKED_CAST")
        (property as KMutableProperty1<PhoneInfo, Any?>).set(info, value)
    }
}
