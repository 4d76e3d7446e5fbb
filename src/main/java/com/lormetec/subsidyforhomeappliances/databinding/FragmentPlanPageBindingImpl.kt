/*
 * Locates the plan page's root layout and list view and binds no data. It accepts no variables and
 * observes nothing, so each rebind only clears the single full-rebind bit.
 */
package com.lormetec.subsidyforhomeappliances.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import com.lormetec.subsidyforhomeappliances.R

class FragmentPlanPageBindingImpl : FragmentPlanPageBinding {
    /** Dirty bits: 0x1 rebinds everything. */
    private var mDirtyFlags: Long = -1
    private val mboundView0: LinearLayout

    /**
     * Two slots: the root is found by its tag, and the list sits at index 1 through the id table
     * below.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds))

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
        super(bindingComponent, root, 0, bindings[1] as RecyclerView) {
        mboundView0 = bindings[0] as LinearLayout
        mboundView0.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x1 }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    /**
     * Rejects every variable id, so setting page or viewModel on this binding returns false.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    /**
     * Clearing the flags ends the pending work, and hasPendingBindings then returns false.
     */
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
