/*
 * Binds a root LinearLayout, a TextView in slot 1, tv_vip and ad_container, and writes a
 * membership line into the slot 1 TextView from the viewModel's vipState LiveData. Setting page or
 * viewModel marks a bit and queues a rebind. executeBindings reads vipState again, registers it as
 * observed slot 0 and sets the text. A later change to that LiveData reaches onFieldChange, which
 * marks 0x1 so the next pass refreshes the text.
 */
package com.lormetec.subsidyforhomeappliances.databinding

import com.lormetec.subsidyforhomeappliances.BR
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import com.lormetec.subsidyforhomeappliances.R
import com.lormetec.subsidyforhomeappliances.module.mine.MineFragment
import com.lormetec.subsidyforhomeappliances.module.mine.MineViewModel

class FragmentMineBindingImpl : FragmentMineBinding {
    /** Dirty bits: 0x1 is LiveData slot 0, 0x2 is page, 0x4 is viewModel, 0x8 rebinds everything. */
    private var mDirtyFlags: Long = -1
    private val mboundView0: LinearLayout
    private val mboundView1: TextView

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds))

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
        super(bindingComponent, root, 1, bindings[2] as TextView, bindings[3] as FrameLayout) {
        mboundView0 = bindings[0] as LinearLayout
        mboundView0.tag = null
        // The slot 1 TextView is kept privately because the text is set here; it is not a public
        // field.
        mboundView1 = bindings[1] as TextView
        mboundView1.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        // 0x8 is the full-rebind bit, and it is one of the bits the 0xd test in executeBindings
        // accepts.
        synchronized(this) { mDirtyFlags = 0x8 }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            BR.page -> setPage(value as MineFragment?)
            BR.viewModel -> setViewModel(value as MineViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(page: MineFragment?) {
        mPage = page
        // Page gets bit 0x2, which is outside 0xd, so a page change alone does not rewrite the
        // text.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2 }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: MineViewModel?) {
        mViewModel = viewModel
        // Bit 0x4 is inside 0xd, so a new viewModel makes the next pass read its vipState.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4 }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Only whole-object notifications (field id 0) count; any other field id is ignored and
        // returns false.
        if (fieldId != 0) return false
        // Slot 0 becomes bit 1L shl 0 = 0x1. Returning true lets ViewDataBinding queue a rebind.
        synchronized(this) { mDirtyFlags = mDirtyFlags or (1L shl localFieldId) }
        return true
    }

    override fun executeBindings() {
        val dirty: Long
        // Copying and zeroing under one lock means bits set after the copy wait for the next pass
        // instead of being lost.
        synchronized(this) {
            dirty = mDirtyFlags
            mDirtyFlags = 0
        }
        // 0xd is 0x1 | 0x4 | 0x8: a vipState change, a new viewModel or a full invalidate. After
        // setPage alone, dirty is 0x2, and 0x2 and 0xd is 0, so the text is left unchanged.
        if (dirty and 0xd == 0L) return
        val vipState = mViewModel?.vipState
        // Registering slot 0 again moves observation to the current vipState. With a null
        // viewModel, vipState is null and any earlier registration is dropped.
        updateLiveDataRegistration(0, vipState)
        // Only a value of exactly true shows the VIP-opened text; false, a null value or a missing
        // LiveData all show the not-opened text.
        TextViewBindingAdapter.setText(mboundView1, if (vipState?.value == true) "会员状态：已开通VIP" else "会员状态：未开通VIP")
    }

    companion object {
        private val sViewsWithIds = SparseIntArray()

        init {
            // Slot 1 has no entry here, so it is not matched by id. Slots 2 and 3 must stay a
            // TextView and a FrameLayout to pass the constructor's casts.
            sViewsWithIds.put(R.id.tv_vip, 2)
            sViewsWithIds.put(R.id.ad_container, 3)
        }
    }
}
