/*
 * Binds one menu bean to a row made of a LinearLayout, an ImageView and a TextView. setItem stores
 * the bean, sets bit 0x1 and asks for a rebind; invalidateAll sets 0x2 from the constructor so the
 * first pass runs. executeBindings takes and clears the flags under the lock, then sets the icon
 * and title from a single read of mItem.
 */
package com.lormetec.subsidyforhomeappliances.databinding

import com.lormetec.subsidyforhomeappliances.BR
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import com.lormetec.subsidyforhomeappliances.data.bean.MenuBean

class ItemMenuBindingImpl : ItemMenuBinding {
    /** Dirty bits: 0x1 is item, 0x2 rebinds everything. */
    private var mDirtyFlags: Long = -1
    private val mboundView0: LinearLayout
    private val mboundView1: ImageView
    private val mboundView2: TextView

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null))

    /**
     * Slots 0 to 2 of bindings hold the three views mapBindings found by their tags. Each tag is
     * cleared once its view is held here.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
        super(bindingComponent, root, 0) {
        mboundView0 = bindings[0] as LinearLayout
        mboundView0.tag = null
        mboundView1 = bindings[1] as ImageView
        mboundView1.tag = null
        mboundView2 = bindings[2] as TextView
        mboundView2.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x2 }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            BR.item -> setItem(value as MenuBean?)
            else -> return false
        }
        return true
    }

    override fun setItem(item: MenuBean?) {
        mItem = item
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1 }
        notifyPropertyChanged(BR.item)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        val dirty: Long
        synchronized(this) {
            dirty = mDirtyFlags
            mDirtyFlags = 0
        }
        val menu = mItem
        // With no bean there is no resource id to load, so the icon is cleared with a null
        // drawable. Otherwise imgRes is loaded as an image resource.
        if (menu != null) mboundView1.setImageResource(menu.imgRes) else mboundView1.setImageDrawable(null)
        TextViewBindingAdapter.setText(mboundView2, menu?.title)
    }
}
