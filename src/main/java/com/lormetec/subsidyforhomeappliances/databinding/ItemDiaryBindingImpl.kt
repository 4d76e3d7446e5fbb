/*
 * Binds one diary entry to a row made of a LinearLayout, three TextViews and a delete view reached
 * by id. Each of the three setters stores its value, sets its own dirty bit (0x1, 0x2 or 0x4) and
 * asks for a rebind; invalidateAll sets 0x8 instead. executeBindings reads only the entry and
 * writes its title, time and money. The listener and position stay stored for the getters.
 */
package com.lormetec.subsidyforhomeappliances.databinding

import com.lormetec.subsidyforhomeappliances.BR
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import com.lormetec.subsidyforhomeappliances.R
import com.lormetec.subsidyforhomeappliances.data.db.Diary
import listener.OnItemClickListener

class ItemDiaryBindingImpl : ItemDiaryBinding {
    /** Dirty bits: 0x1 is item, 0x2 is onItemClickListener, 0x4 is position, 0x8 rebinds everything. */
    private var mDirtyFlags: Long = -1
    private val mboundView0: LinearLayout
    private val mboundView1: TextView
    private val mboundView2: TextView
    private val mboundView3: TextView

    /**
     * The slot count of 5 covers views 0 to 3 plus the view with id item_del. sViewsWithIds
     * assigns that view to slot 4, and the private constructor hands it to the base class as
     * itemDel.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds))

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
        super(bindingComponent, root, 0, bindings[4] as TextView) {
        mboundView0 = bindings[0] as LinearLayout
        mboundView0.tag = null
        mboundView1 = bindings[1] as TextView
        mboundView1.tag = null
        mboundView2 = bindings[2] as TextView
        mboundView2.tag = null
        mboundView3 = bindings[3] as TextView
        mboundView3.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x8 }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    /**
     * Sends each of the three variable ids to its setter and returns false for any other id. A
     * value of the wrong class fails the cast.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            BR.item -> setItem(value as Diary?)
            BR.onItemClickListener -> setOnItemClickListener(value as OnItemClickListener<Diary>?)
            BR.position -> setPosition(value as Int?)
            else -> return false
        }
        return true
    }

    override fun setItem(item: Diary?) {
        mItem = item
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1 }
        notifyPropertyChanged(BR.item)
        super.requestRebind()
    }

    override fun setOnItemClickListener(onItemClickListener: OnItemClickListener<Diary>?) {
        mOnItemClickListener = onItemClickListener
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2 }
        notifyPropertyChanged(BR.onItemClickListener)
        super.requestRebind()
    }

    override fun setPosition(position: Int?) {
        mPosition = position
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4 }
        notifyPropertyChanged(BR.position)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        val dirty: Long
        synchronized(this) {
            dirty = mDirtyFlags
            mDirtyFlags = 0
        }
        if (dirty and 0x9 == 0L) return
        val diary = mItem
        TextViewBindingAdapter.setText(mboundView1, diary?.title)
        TextViewBindingAdapter.setText(mboundView2, diary?.time)
        // A null entry passes null to all three texts; money of 12.5 shows as "¥12.5".
        TextViewBindingAdapter.setText(mboundView3, diary?.let { "¥" + it.money })
    }

    /**
     * Maps the delete view's id to slot 4 of the bindings array. The map is built once and shared
     * by every instance.
     */
    companion object {
        private val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.item_del, 4)
        }
    }
}
