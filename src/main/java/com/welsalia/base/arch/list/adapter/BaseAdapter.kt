package com.welsalia.base.arch.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import listener.OnItemClickListener
import listener.OnItemLongClickListener
import ui.listener.ItemClickListener
import ui.listener.ItemLongClickListener
import ui.listener.SwitchClickListener

/**
 * A data-binding list adapter: each row inflates [getLayoutId], binds its item to [variableId], and
 * reports taps on the row (and on its clickable children that have an id) to [onItemClickListener].
 */
@Suppress("UNCHECKED_CAST")
abstract class BaseAdapter(
    private val variableId: Int,
    diffCallback: DiffUtil.ItemCallback<*>,
    var onItemClickListener: OnItemClickListener<Any?>? = null,
    var onItemLongClickListener: OnItemLongClickListener? = null
) : ListAdapter<Any?, BaseViewHolder>(diffCallback as DiffUtil.ItemCallback<Any?>) {

    abstract fun getLayoutId(): Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), getLayoutId(), parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.setVariable(variableId, item)
        holder.binding.executePendingBindings()
        val root = holder.binding.root
        root.setOnClickListener(ItemClickListener(this, holder, item))
        root.setOnLongClickListener(ItemLongClickListener(this, holder, item))
        if (root is ViewGroup) bindChildClicks(root, holder, item)
    }

    private fun bindChildClicks(group: ViewGroup, holder: BaseViewHolder, item: Any?) {
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (child.id != View.NO_ID && child.isClickable) child.setOnClickListener(SwitchClickListener(0, this, item, holder))
            if (child is ViewGroup) bindChildClicks(child, holder, item)
        }
    }
}
