package com.welsalia.base.arch.list.adapter

import androidx.recyclerview.widget.DiffUtil
import com.welsalia.base.arch.list.ListHelper
import listener.OnItemClickListener

/** A [BaseAdapter] of items of type [T]. */
@Suppress("UNCHECKED_CAST")
abstract class CommonAdapter<T>(
    variableId: Int = com.lormetec.subsidyforhomeappliances.BR.item,
    diffCallback: DiffUtil.ItemCallback<T> = ListHelper.getSimpleItemCallback(),
    clickListener: OnItemClickListener<T>? = null
) : BaseAdapter(variableId, diffCallback, clickListener as OnItemClickListener<Any?>?)
