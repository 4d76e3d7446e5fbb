package com.welsalia.base.arch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * A page with a data binding [mViewBinding] of type [VB] and a view model of type [VM].
 */
abstract class BaseVMFragment<VB : ViewBinding, VM : BaseViewModel> : BaseFragment() {
    lateinit var mViewBinding: VB

    abstract fun getViewModel(): BaseViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        @Suppress("UNCHECKED_CAST")
        mViewBinding = inflateBinding<androidx.databinding.ViewDataBinding>(inflater, container) as VB
        return mViewBinding.root
    }
}
