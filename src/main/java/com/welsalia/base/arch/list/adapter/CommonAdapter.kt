/*
 * Turns a list of items into data-bound rows. The diff callback decides which rows change on each
 * submitList. Each bound row gets its item set on one binding variable. The row view and its
 * clickable child views then report taps to this adapter through the ui.listener classes.
 */
package com.welsalia.base.arch.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.welsalia.base.arch.list.ListHelper
import listener.OnItemClickListener
import listener.OnItemLongClickListener
import ui.listener.ItemClickListener
import ui.listener.ItemLongClickListener
import ui.listener.SwitchClickListener

/**
 * A data-binding list of [T]: each row inflates [getLayoutId], binds its item to [variableId], and
 * reports taps on the row (and on its clickable children that have an id) to the click listener.
 */
@Suppress("UNCHECKED_CAST")
abstract class CommonAdapter<T>(
    private val variableId: Int = com.lormetec.subsidyforhomeappliances.BR.item,
    diffCallback: DiffUtil.ItemCallback<T> = ListHelper.getSimpleItemCallback(),
    clickListener: OnItemClickListener<T>? = null
) : ListAdapter<T, BaseViewHolder>(diffCallback), BaseAdapter {
    /**
     * The cast lets BaseAdapter pass any row item to the listener. The items handed to it come
     * from getItem, so they are of type T.
     */
    override val onItemClickListener = clickListener as OnItemClickListener<Any?>?
    override var onItemLongClickListener: OnItemLongClickListener? = null

    abstract fun getLayoutId(): Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), getLayoutId(), parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.setVariable(variableId, item)
        // Binding now, rather than on the next frame, keeps a recycled row from briefly showing
        // the previous item's values.
        holder.binding.executePendingBindings()
        val root = holder.binding.root
        // Listeners are set again on every bind, because a recycled holder would otherwise keep
        // listeners that carry the old item.
        root.setOnClickListener(ItemClickListener(this, holder, item))
        root.setOnLongClickListener(ItemLongClickListener(this, holder, item))
        if (root is ViewGroup) bindChildClicks(root, holder, item)
    }

    /**
     * Walks the whole view tree depth first. A child that has no id or is not clickable gets no
     * listener, but its own children are still visited.
     */
    private fun bindChildClicks(group: ViewGroup, holder: BaseViewHolder, item: Any?) {
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (child.id != View.NO_ID && child.isClickable) child.setOnClickListener(SwitchClickListener(0, this, item, holder))
            if (child is ViewGroup) bindChildClicks(child, holder, item)
        }
    }
}
