/*
 * Forwards a click on an adapter item to the adapter's item click listener, if one is set, and
 * then reports the click to Sensors Data tracking.
 */
package ui.listener

import android.view.View
import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class ItemClickListener(
    val adapter: BaseAdapter,
    val holder: BaseViewHolder,
    val data: Any?,
) : View.OnClickListener {

    override fun onClick(v: View) {

        adapter.onItemClickListener?.run {
            // 读取位置（未使用）
            holder.adapterPosition
            // The first argument is the holder's root view and the second is the view that was
            // actually clicked, so the two differ when a child view is clicked.
            onItemClick(holder.binding.root, v, data)
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
