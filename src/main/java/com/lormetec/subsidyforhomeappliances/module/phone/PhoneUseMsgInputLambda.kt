/*
 * Picker callback for usage info. It writes the picked text through PhoneUseMsgReference and
 * records the picked number in useMsgIndex.
 */
package com.lormetec.subsidyforhomeappliances.module.phone

import kotlin.jvm.internal.Lambda

class PhoneUseMsgInputLambda(
    private val fragment: PhonePageFragment
) : Lambda<Unit>(2), Function2<String, Int, Unit> {
    override fun invoke(str: String, index: Int) {
        // 保存选中的文字及其序号
        fragment.getViewModel().updateInfo(PhoneUseMsgReference, str)
        // The number is stored exactly as the caller passed it.
        fragment.getViewModel().useMsgIndex = index
    }
}
