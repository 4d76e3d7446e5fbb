/*
 * Shows one platform tab's coupons in a two-column grid. Its view model is created by Koin with
 * this fragment's arguments, which carry the "type" set by HomePageFragment's pager adapter.
 * Coupons loaded by the view model are pushed into a diffing adapter, and tapping one goes through
 * CouponClickListener.
 */
package com.lormetec.subsidyforhomeappliances.module.home

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.lormetec.subsidyforhomeappliances.BR
import com.lormetec.subsidyforhomeappliances.R
import com.lormetec.subsidyforhomeappliances.data.bean.CouponBean
import com.lormetec.subsidyforhomeappliances.databinding.FragmentPlatformBinding
import com.lormetec.subsidyforhomeappliances.module.base.MYBaseFragment
import com.lormetec.subsidyforhomeappliances.module.home.vm.PlatformViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PlatformFragment : MYBaseFragment<FragmentPlatformBinding, PlatformViewModel>() {
    companion object {
        private const val ZERO = 0
    }
    @get:JvmName("platformViewModel")
    private val viewModel by viewModel<PlatformViewModel> {
        parametersOf(arguments)
    }


    /**
     * Lazy, so a single adapter per fragment instance is built on first use in onViewCreated and
     * kept if the view is recreated.
     */
    private val adapter by lazy {
        object : CommonAdapter<CouponBean>(BR.item, diffCallback = ListHelper.getSimpleItemCallback(), clickListener = CouponClickListener(this)) {
            override fun getLayoutId(): Int = R.layout.item_coupon
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mViewBinding.lifecycleOwner = this

        mViewBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        mViewBinding.recyclerView.adapter = adapter

        // Each successful load replaces the whole list, and the item callback diffs it against the
        // shown one.
        viewModel.loadCoupons(success = { coupons -> adapter.submitList(coupons) })
    }

    override fun getViewModel(): PlatformViewModel {
        return viewModel
    }
}
