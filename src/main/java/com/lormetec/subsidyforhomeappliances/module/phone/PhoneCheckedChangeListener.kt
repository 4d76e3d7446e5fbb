/*
 * Writes the radio group's choice into the phone page's IsOpen property and then reports the check
 * to analytics.
 */
package com.lormetec.subsidyforhomeappliances.module.phone

import android.widget.RadioGroup
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.lormetec.subsidyforhomeappliances.R

class PhoneCheckedChangeListener(private val fragment: PhonePageFragment) :
    RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        //判断选择状态，设置值
        val isOpen = checkedId == R.id.vRadioA
        fragment.getViewModel().updateInfo(PhonePageFragment.IsOpenProperty, isOpen)
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId)
    }
}
