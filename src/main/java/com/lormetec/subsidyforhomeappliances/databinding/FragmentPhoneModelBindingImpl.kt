/*
 * Binds a keyword box, a search button and a list to the page and view-model variables. The view
 * model's modelKeyword LiveData is watched in observable slot 0 and copied into the box, and
 * typing writes back into that same LiveData. Setters and LiveData callbacks only set dirty bits
 * under the lock and request a rebind. executeBindings then takes and clears the bits at once and
 * refreshes only what they name.
 */
package com.lormetec.subsidyforhomeappliances.databinding

import com.lormetec.subsidyforhomeappliances.BR
import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lormetec.subsidyforhomeappliances.R
import com.lormetec.subsidyforhomeappliances.module.phone.PhoneModelFragment
import com.lormetec.subsidyforhomeappliances.module.phone.vm.PhoneModelViewModel

class FragmentPhoneModelBindingImpl : FragmentPhoneModelBinding {
    /** Dirty bits: 0x1 is LiveData slot 0, 0x2 is page, 0x4 is viewModel, 0x8 rebinds everything. */
    private var mDirtyFlags: Long = -1
    private val mboundView0: LinearLayout
    private val mboundView1: EditText
    private val mboundView2: TextView
    /** Two-way binding: text typed into the keyword box is written back into modelKeyword. */
    private val mboundView1TextAttrChanged = InverseBindingListener {
        mViewModel?.modelKeyword?.value = TextViewBindingAdapter.getTextString(mboundView1)
    }

    /**
     * Four views are mapped: the list sits at index 3 through the id table, and the remaining
     * three are located by their layout tags.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds))

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
        super(bindingComponent, root, 1, bindings[3] as RecyclerView) {
        mboundView0 = bindings[0] as LinearLayout
        // The tags were needed only to locate views during mapping, so each is cleared.
        mboundView0.tag = null
        mboundView1 = bindings[1] as EditText
        mboundView1.tag = null
        mboundView2 = bindings[2] as TextView
        mboundView2.tag = null
        // The search button reloads the list with the current keyword.
        mboundView2.setOnClickListener { mViewModel?.refresh() }
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        // Overwrites the starting all-ones flags with 0x8 alone, the full-rebind bit; this runs
        // from the constructor before any pass.
        synchronized(this) { mDirtyFlags = 0x8 }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            BR.page -> setPage(value as PhoneModelFragment?)
            BR.viewModel -> setViewModel(value as PhoneModelViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(page: PhoneModelFragment?) {
        mPage = page
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2 }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: PhoneModelViewModel?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4 }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // LiveData changes come with field id 0. Slot 0 maps to 1L shl 0 = 0x1, and returning true
        // has the base class schedule a rebind.
        if (fieldId != 0) return false
        synchronized(this) { mDirtyFlags = mDirtyFlags or (1L shl localFieldId) }
        return true
    }

    override fun executeBindings() {
        val dirty: Long
        // Snapshot and clear share one lock, so a change landing mid-pass leaves fresh bits for
        // the next pass.
        synchronized(this) {
            dirty = mDirtyFlags
            mDirtyFlags = 0
        }
        // 0xd is LiveData 0x1, view model 0x4 and full rebind 0x8 together. A page-only change
        // gives 0x2 and 0xd = 0, so the box is skipped.
        if (dirty and 0xd != 0L) {
            val keyword = mViewModel?.modelKeyword
            // Moves the slot-0 observer to the current LiveData, or removes it when there is no
            // view model.
            updateLiveDataRegistration(0, keyword)
            TextViewBindingAdapter.setText(mboundView1, keyword?.value)
        }
        // The watcher is only attached during a full rebind, not on each keyword change.
        if (dirty and 0x8 != 0L) {
            TextViewBindingAdapter.setTextWatcher(mboundView1, null, null, null, mboundView1TextAttrChanged)
        }
    }

    companion object {
        private val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.recycler_view, 3)
        }
    }
}
