/*
 * Picker callback for time. It writes the picked text through PhoneTimeReference and keeps the
 * picked number in timeIndex.
 */
package com.lormetec.subsidyforhomeappliances.module.phone

import kotlin.jvm.internal.Lambda

class PhoneTimeInputLambda(
    private val fragment: PhonePageFragment
): Lambda<Unit>(2), Function2<String ,Int, Unit> {
    override fun invoke(str: String, index: Int) {
        // 保存选中的文字及其序号
        fragment.getViewModel().updateInfo(PhoneTimeReference, str)
        // The number is stored as given, without an offset.
        fragment.getViewModel().timeIndex = index
    }
}
