package adapter

import com.welsalia.base.arch.list.PageAdapter
import listener.OnItemClickListener

object PageAdapterFactory {
    /** The adapter of a list page: rows of [layoutId], taps to [page]. */
    fun create(page: OnItemClickListener<*>, layoutId: Int): PageAdapter = PageAdapter(layoutId, page)
}
