package ui.listener

import android.app.Dialog
import android.view.View
import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.common.module.main.AhzyMainActivity
import com.welsalia.common.module.main.mainActivityBlock
import com.rainy.dialog.CommonBindDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlinx.coroutines.launch

/**
 * Mode 0 expects `owner` to be a BaseAdapter and `holder` a BaseViewHolder. Any other mode expects
 * an AhzyMainActivity, a CommonBindDialog and a Dialog. The wrong types throw ClassCastException
 * on click.
 */
class SwitchClickListener(
    // 0 是BaseAdapter
    val mode: Int,
    val owner: Any,
    val data: Any?,
    val holder: Any,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                val baseAdapter = owner as BaseAdapter
                val baseViewHolder = holder as BaseViewHolder
                // 使用原来预置的点击事件
                baseAdapter.onItemClickListener?.run {
                    // 读取位置（未使用）
                    baseViewHolder.adapterPosition
                    // The clicked view goes in as both view arguments, and `data` is forwarded as
                    // is.
                    onItemClick(v, v, data)
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }

            else -> {
                val activity = owner as AhzyMainActivity<*, *>
                val bindDialog = data as CommonBindDialog<*>
                val dialog = holder as Dialog

                // Launching does not wait, so the tracking call below can run before the block
                // finishes.
                activity.launch {
                    // 点击事件逻辑
                    activity.mainActivityBlock(bindDialog, dialog)()
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }
}
