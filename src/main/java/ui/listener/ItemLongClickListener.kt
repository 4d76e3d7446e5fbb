/*
 * Forwards a long press to the adapter's item long-click listener, if one is set, and passes the
 * pressed view as both of its arguments.
 */
package ui.listener

import android.view.View
import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welsalia.base.arch.list.adapter.BaseViewHolder

class ItemLongClickListener(
    val adapter: BaseAdapter,
    val holder: BaseViewHolder,
    val data: Any?,
) : View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        adapter.onItemLongClickListener?.run {
            // 读取位置（未使用）
            holder.adapterPosition
            onItemLongClick(v, v)
        }

        // 不消费长按事件
        return false
    }
}
