/*
 * Fills seven text views from the view model's phoneInfo. The page and view-model setters mark
 * dirty bits under the lock and request a rebind. executeBindings then reads the info once and
 * writes every field in a fixed order. No observable is registered, so a later change inside the
 * view model appears only after setViewModel or invalidateAll is called again.
 */
package com.lormetec.subsidyforhomeappliances.databinding

import com.lormetec.subsidyforhomeappliances.BR
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import com.lormetec.subsidyforhomeappliances.module.phone.PhonePriceFragment
import com.lormetec.subsidyforhomeappliances.module.phone.vm.PhonePriceViewModel

class FragmentPhonePriceBindingImpl : FragmentPhonePriceBinding {
    /** Dirty bits: 0x1 is page, 0x2 is viewModel, 0x4 rebinds everything. */
    private var mDirtyFlags: Long = -1
    private val mboundView0: LinearLayout
    private val mboundView1: TextView
    private val mboundView2: TextView
    private val mboundView3: TextView
    private val mboundView4: TextView
    private val mboundView5: TextView
    private val mboundView6: TextView
    private val mboundView7: TextView

    /**
     * Eight views, all located by their layout tags; no id table is passed.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null))

    /**
     * A local field count of 0 means there are no observable slots.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
        super(bindingComponent, root, 0) {
        mboundView0 = bindings[0] as LinearLayout
        mboundView0.tag = null
        mboundView1 = bindings[1] as TextView
        mboundView1.tag = null
        mboundView2 = bindings[2] as TextView
        mboundView2.tag = null
        mboundView3 = bindings[3] as TextView
        mboundView3.tag = null
        mboundView4 = bindings[4] as TextView
        mboundView4.tag = null
        mboundView5 = bindings[5] as TextView
        mboundView5.tag = null
        mboundView6 = bindings[6] as TextView
        mboundView6.tag = null
        mboundView7 = bindings[7] as TextView
        mboundView7.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        // 0x4 is the full-rebind bit, and it replaces the initial -1 set at construction.
        synchronized(this) { mDirtyFlags = 0x4 }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            BR.page -> setPage(value as PhonePriceFragment?)
            BR.viewModel -> setViewModel(value as PhonePriceViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(page: PhonePriceFragment?) {
        mPage = page
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1 }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: PhonePriceViewModel?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2 }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * With no observable slots, no field change ever causes a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        val dirty: Long
        synchronized(this) {
            dirty = mDirtyFlags
            mDirtyFlags = 0
        }
        // Continues only when the view-model bit (0x2) or the full-rebind bit (0x4) is set. A page
        // change alone gives 0x1 and 0x6 = 0, so the method returns at once.
        if (dirty and 0x6 == 0L) return
        // A null view model yields a null info, and each text view below is then set to null.
        val info = mViewModel?.phoneInfo
        // Views 1 through 7 receive brand, model, useMsg, time, room, price and realPrice, in that
        // order.
        TextViewBindingAdapter.setText(mboundView1, info?.brand)
        TextViewBindingAdapter.setText(mboundView2, info?.model)
        TextViewBindingAdapter.setText(mboundView3, info?.useMsg)
        TextViewBindingAdapter.setText(mboundView4, info?.time)
        TextViewBindingAdapter.setText(mboundView5, info?.room)
        TextViewBindingAdapter.setText(mboundView6, info?.price)
        TextViewBindingAdapter.setText(mboundView7, info?.realPrice)
    }
}
