package com.welsalia.base.arch.list.adapter

import listener.OnItemClickListener
import listener.OnItemLongClickListener

/** What a row's click listeners ask of its list adapter. */
interface BaseAdapter {
    val onItemClickListener: OnItemClickListener<Any?>?
    val onItemLongClickListener: OnItemLongClickListener?
}
