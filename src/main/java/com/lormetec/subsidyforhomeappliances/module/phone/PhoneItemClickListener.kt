/*
 * Handles a tap in the phone page's popup list by passing the chosen text and its number to
 * select, then dismissing the popup.
 */
package com.lormetec.subsidyforhomeappliances.module.phone

import android.view.View
import android.widget.AdapterView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class PhoneItemClickListener(
    private val dataList: List<String>,
    private val select: (String, Int) -> Unit,
    private val fragment: PhonePageFragment
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        // 回传选中的文字及其序号（从1开始）
        select(dataList[position], position + 1)
        fragment.popupWindow?.dismiss() // 隐藏列表
        SensorsDataAutoTrackHelper.trackListView(parent, view, position)
    }
}
