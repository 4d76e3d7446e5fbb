/*
 * Binds a root LinearLayout, the tv_add TextView and the recycler_view RecyclerView, and holds
 * page and viewModel variables. setVariable sends BR ids to the typed setters. Each setter stores
 * its value, sets its dirty bit under the lock, notifies property callbacks and queues a rebind.
 * executeBindings then clears every bit without writing to any view.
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
import com.lormetec.subsidyforhomeappliances.module.plan.DiaryFragment
import com.lormetec.subsidyforhomeappliances.module.plan.vm.DiaryViewModel

class FragmentDiaryBindingImpl : FragmentDiaryBinding {
    /** Dirty bits: 0x1 is page, 0x2 is viewModel, 0x4 rebinds everything. */
    private var mDirtyFlags: Long = -1
    private val mboundView0: LinearLayout

    /**
     * There are three slots: the root at 0, tv_add at 1 and recycler_view at 2.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds))

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
        super(bindingComponent, root, 0, bindings[1] as TextView, bindings[2] as RecyclerView) {
        mboundView0 = bindings[0] as LinearLayout
        mboundView0.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        // Assigning 0x4 instead of OR-ing it replaces any pending page or viewModel bit with the
        // full-rebind bit.
        synchronized(this) { mDirtyFlags = 0x4 }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    /**
     * Returns true only for BR.page and BR.viewModel. A value of the wrong type throws
     * ClassCastException, while null is accepted and stored.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            BR.page -> setPage(value as DiaryFragment?)
            BR.viewModel -> setViewModel(value as DiaryViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(page: DiaryFragment?) {
        mPage = page
        // Sets the page bit under the lock; notifyPropertyChanged then tells callbacks registered
        // on this binding that page changed.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1 }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: DiaryViewModel?) {
        mViewModel = viewModel
        // Same steps as setPage, but with bit 0x2 and BR.viewModel.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2 }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        // Clears every pending bit; page and viewModel remain readable through the getters.
        synchronized(this) { mDirtyFlags = 0 }
    }

    companion object {
        private val sViewsWithIds = SparseIntArray()

        init {
            // Slot 1 must be a TextView and slot 2 a RecyclerView to match the constructor's
            // casts.
            sViewsWithIds.put(R.id.tv_add, 1)
            sViewsWithIds.put(R.id.recycler_view, 2)
        }
    }
}
