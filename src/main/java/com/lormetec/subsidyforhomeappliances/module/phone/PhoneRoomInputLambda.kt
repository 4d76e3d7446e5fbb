/*
 * Picker callback for room. It stores the picked text in PhoneInfo.room and the picked number in
 * roomIndex.
 */
package com.lormetec.subsidyforhomeappliances.module.phone

import kotlin.jvm.internal.Lambda

class PhoneRoomInputLambda(
    private val fragment: PhonePageFragment
) : Lambda<Unit>(2), Function2<String, Int, Unit> {
    override fun invoke(str: String, index: Int) {
        // 保存选中的文字及其序号
        fragment.getViewModel().updateInfo(PhoneRoomReference, str)
        // The text and the number are kept separately, so both must be written together to stay
        // consistent.
        fragment.getViewModel().roomIndex = index
    }
}
