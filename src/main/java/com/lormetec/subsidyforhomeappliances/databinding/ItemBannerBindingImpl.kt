/*
 * Connects the banner item layout, a frame holding an inner list, to its item variable. setItem
 * stores the bean, sets bit 0x1 and requests a rebind. executeBindings only clears the flags, so
 * no view content is taken from the bean here.
 */
package com.lormetec.subsidyforhomeappliances.databinding

import com.lormetec.subsidyforhomeappliances.BR
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import com.lormetec.subsidyforhomeappliances.R
import com.lormetec.subsidyforhomeappliances.data.bean.BannerBean

class ItemBannerBindingImpl : ItemBannerBinding {
    /** Dirty bits: 0x1 is item, 0x2 rebinds everything. */
    private var mDirtyFlags: Long = -1
    private val mboundView0: FrameLayout

    /**
     * Two slots: the frame root is found by its tag, and the list sits at 1 from the id table.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds))

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
        super(bindingComponent, root, 0, bindings[1] as RecyclerView) {
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        // The full-rebind bit 0x2 replaces the initial -1 right after construction.
        synchronized(this) { mDirtyFlags = 0x2 }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    /**
     * Only BR.item is accepted; any other id returns false and leaves the item unchanged.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            BR.item -> setItem(value as BannerBean?)
            else -> return false
        }
        return true
    }

    override fun setItem(item: BannerBean?) {
        mItem = item
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1 }
        notifyPropertyChanged(BR.item)
        super.requestRebind()
    }

    /**
     * No observable slots exist, so field changes never cause a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        synchronized(this) { mDirtyFlags = 0 }
    }

    companion object {
        private val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.recycler_view, 1)
        }
    }
}
