package com.welsalia.base.arch.list

import com.welsalia.base.arch.list.adapter.CommonAdapter
import listener.OnItemClickListener

/** The list adapter of a list page: rows of [layoutId], taps to the page. */
class PageAdapter(private val layoutId: Int, listener: OnItemClickListener<*>) :
    CommonAdapter<Any?>(clickListener = @Suppress("UNCHECKED_CAST") (listener as OnItemClickListener<Any?>)) {
    override fun getLayoutId(): Int = layoutId
}
