/*
 * Shows the coupons for one tab in a two-column grid. newInstance stores the tab index under
 * "type". Koin hands these arguments to PlatformListViewModel. initView wires the adapter, shows a
 * loading dialog while loadCoupons runs, and loads a native ad into adContainer.
 */
package com.lormetec.subsidyforhomeappliances.module.platform

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager

import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.list.ListHelper
import com.lormetec.subsidyforhomeappliances.databinding.FragmentPlatformBinding
import com.lormetec.subsidyforhomeappliances.module.base.MYBaseFragment
import com.lormetec.subsidyforhomeappliances.module.platform.vm.PlatformListViewModel
import com.lormetec.subsidyforhomeappliances.util.AdUtils

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PlatformListFragment : MYBaseFragment<FragmentPlatformBinding, PlatformListViewModel>() {
    companion object {
        fun newInstance(fragmentManager: FragmentManager, type: Int): Fragment {
            // The fragment is built through the manager's fragmentFactory, so any custom factory
            // installed on that manager is honored.
            val fragment = fragmentManager.fragmentFactory.instantiate(PlatformListFragment::class.java.classLoader!!, PlatformListFragment::class.java.name)
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }
    /**
     * The Koin delegate is resolved lazily. Its first use comes after newInstance has set the
     * arguments, so the view model receives the "type" bundle.
     */
    private val viewModel by viewModel<PlatformListViewModel> { parametersOf(arguments) }
    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    private val adapter by lazy {
        CouponAdapter(
            ListHelper.getSimpleItemCallback(),
            CouponItemClickListener(this)
        )
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        mViewBinding.setLifecycleOwner(this)
        mViewBinding.recyclerView.layoutManager = GridLayoutManager(this.requireContext(), 2)
        mViewBinding.recyclerView.adapter = adapter

        showLoadingDialog("加载中...")
        // The same callback runs on success and on error
        viewModel.loadCoupons { list ->
            cancelLoadingDialog()
            // A null list leaves the grid's current items as they are, although the dialog has
            // already been dismissed.
            if (list != null) {
                adapter.submitList(list)
            }
        }
        AdUtils.showNativeAd(requireActivity(), "native_platform_ad", mViewBinding.adContainer)
    }

}
