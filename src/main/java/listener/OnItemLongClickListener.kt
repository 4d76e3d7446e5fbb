/*
 * Reports a long press with the row's root view and the pressed view.
 */
package listener

import android.view.View

interface OnItemLongClickListener {
    fun onItemLongClick(itemView: View, view: View)
}
