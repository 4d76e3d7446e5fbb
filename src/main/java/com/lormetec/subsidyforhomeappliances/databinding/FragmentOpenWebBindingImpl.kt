/*
 * Binds a root FrameLayout with one WebView at slot 1, and holds viewModel and page variables. The
 * bit order is the reverse of the other fragment bindings: 0x1 is viewModel and 0x2 is page. Each
 * setter marks its bit, notifies callbacks and queues a rebind. executeBindings only clears the
 * bits.
 */
package com.lormetec.subsidyforhomeappliances.databinding

import com.lormetec.subsidyforhomeappliances.BR
import android.util.SparseIntArray
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.databinding.DataBindingComponent
import com.lormetec.subsidyforhomeappliances.R
import com.lormetec.subsidyforhomeappliances.module.web.OpenWebFragment
import com.lormetec.subsidyforhomeappliances.module.web.OpenWebViewModel

class FragmentOpenWebBindingImpl : FragmentOpenWebBinding {
    /** Dirty bits: 0x1 is viewModel, 0x2 is page, 0x4 rebinds everything. */
    private var mDirtyFlags: Long = -1
    private val mboundView0: FrameLayout

    /**
     * Two slots: the root FrameLayout at 0 and the webview id mapped to 1.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds))

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
        super(bindingComponent, root, 0, bindings[1] as WebView) {
        // The root here is a FrameLayout, not a LinearLayout; this cast fails if the layout's root
        // type changes.
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x4 }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    /**
     * BR.viewModel and BR.page return true after the typed setter runs. A wrong value type throws
     * ClassCastException, and other ids return false.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            BR.viewModel -> setViewModel(value as OpenWebViewModel?)
            BR.page -> setPage(value as OpenWebFragment?)
            else -> return false
        }
        return true
    }

    override fun setViewModel(viewModel: OpenWebViewModel?) {
        mViewModel = viewModel
        // viewModel owns bit 0x1 in this class, unlike the other fragment bindings where 0x1 is
        // page.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1 }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun setPage(page: OpenWebFragment?) {
        mPage = page
        // The OR keeps any pending viewModel bit.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2 }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        // The WebView is not written during binding, so resetting the flags is the whole rebind.
        synchronized(this) { mDirtyFlags = 0 }
    }

    companion object {
        private val sViewsWithIds = SparseIntArray()

        init {
            // Slot 1 is cast to WebView in the constructor, so this id must name a WebView.
            sViewsWithIds.put(R.id.webview, 1)
        }
    }
}
