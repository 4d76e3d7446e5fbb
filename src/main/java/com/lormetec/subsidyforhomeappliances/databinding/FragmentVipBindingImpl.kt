/*
 * Locates the Vip screen's root, price list and two text views, and stores the view-model and page
 * variables. Setting either variable marks its dirty bit under the lock and requests a rebind.
 * executeBindings writes nothing to the views and only clears the flags, and no observable slot
 * exists.
 */
package com.lormetec.subsidyforhomeappliances.databinding

import com.lormetec.subsidyforhomeappliances.BR
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import com.lormetec.subsidyforhomeappliances.R
import com.lormetec.subsidyforhomeappliances.module.mine.vip.VipFragment
import com.lormetec.subsidyforhomeappliances.module.mine.vip.VipViewModel

class FragmentVipBindingImpl : FragmentVipBinding {
    /** Dirty bits: 0x1 is viewModel, 0x2 is page, 0x4 rebinds everything. */
    private var mDirtyFlags: Long = -1
    private val mboundView0: LinearLayout

    /**
     * Four slots: the root is found by its tag, then the price list sits at 1, reCheckVip at 2 and
     * protocol at 3 from the id table.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds))

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
        super(bindingComponent, root, 0, bindings[1] as RecyclerView, bindings[2] as TextView, bindings[3] as TextView) {
        mboundView0 = bindings[0] as LinearLayout
        mboundView0.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        // 0x4 is the full-rebind bit; it replaces the initial -1, so hasPendingBindings is true
        // until the first pass.
        synchronized(this) { mDirtyFlags = 0x4 }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // Unknown ids return false, so the caller can tell the variable was not stored.
        when (variableId) {
            BR.viewModel -> setViewModel(value as VipViewModel?)
            BR.page -> setPage(value as VipFragment?)
            else -> return false
        }
        return true
    }

    override fun setViewModel(viewModel: VipViewModel?) {
        mViewModel = viewModel
        // Unlike the phone bindings, the view model takes bit 0x1 here and the page takes 0x2.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1 }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun setPage(page: VipFragment?) {
        mPage = page
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2 }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        synchronized(this) { mDirtyFlags = 0 }
    }

    companion object {
        private val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.price_recycler_view, 1)
            sViewsWithIds.put(R.id.re_check_vip, 2)
            sViewsWithIds.put(R.id.protocol, 3)
        }
    }
}
