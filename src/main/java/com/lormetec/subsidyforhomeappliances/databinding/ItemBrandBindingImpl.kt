/*
 * Shows the brand of a PhoneBean in a row whose root is the text view itself. setItem stores the
 * bean, marks bit 0x1 and requests a rebind, and executeBindings then writes the brand text.
 */
package com.lormetec.subsidyforhomeappliances.databinding

import com.lormetec.subsidyforhomeappliances.BR
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import com.lormetec.subsidyforhomeappliances.data.bean.PhoneBean

class ItemBrandBindingImpl : ItemBrandBinding {
    /** Dirty bits: 0x1 is item, 0x2 rebinds everything. */
    private var mDirtyFlags: Long = -1
    private val mboundView0: TextView

    /**
     * One slot and no id table: the root text view is found by its tag.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null))

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
        super(bindingComponent, root, 0) {
        mboundView0 = bindings[0] as TextView
        mboundView0.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        // 0x2 marks a full rebind and replaces the initial -1.
        synchronized(this) { mDirtyFlags = 0x2 }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            BR.item -> setItem(value as PhoneBean?)
            else -> return false
        }
        return true
    }

    override fun setItem(item: PhoneBean?) {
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
        // Runs on every pass without checking which bit is set, so a full rebind (0x2) and an item
        // change (0x1) both rewrite the text. A null item or a null brand sets null text.
        TextViewBindingAdapter.setText(mboundView0, mItem?.brand)
    }
}
