package listener

import android.view.View

/** A tap on a list row: the row's root view, the view tapped in it, and the row's item. */
interface OnItemClickListener<T> {
    fun onItemClick(itemView: View, view: View, item: T)
}
