/*
 * Binding for a layout with no variables. It takes the root LinearLayout from the mapped views,
 * and its executeBindings has nothing to set beyond clearing the dirty flags.
 */
package com.welsalia.common.databinding

import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent

class AhzyDialogGoodCommentBindingImpl : AhzyDialogGoodCommentBinding {
    /** Dirty bits: 0x1 rebinds everything. */
    private var mDirtyFlags: Long = -1
    private val mboundView0: LinearLayout

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null))

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
        super(bindingComponent, root, 0) {
        mboundView0 = bindings[0] as LinearLayout
        // Clears the layout tag that the mapper checked; setRootTag then links the root view to
        // this binding.
        mboundView0.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        // Locked because a rebind can be requested from any thread while executeBindings runs on
        // the UI thread.
        synchronized(this) { mDirtyFlags = 0x1 }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    /**
     * The layout has no variables, so every id is refused.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        synchronized(this) { mDirtyFlags = 0 }
    }
}
