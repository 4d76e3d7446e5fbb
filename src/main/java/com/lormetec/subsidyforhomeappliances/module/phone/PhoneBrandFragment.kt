package com.lormetec.subsidyforhomeappliances.module.phone

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.list.PageAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.lormetec.subsidyforhomeappliances.R
import com.lormetec.subsidyforhomeappliances.data.bean.PhoneBean
import com.lormetec.subsidyforhomeappliances.databinding.FragmentPhoneBrandBinding
import com.lormetec.subsidyforhomeappliances.module.base.MYBaseListFragment
import com.lormetec.subsidyforhomeappliances.module.phone.vm.PhoneBrandViewModel
import com.lormetec.subsidyforhomeappliances.util.AdUtils
import adapter.PageAdapterFactory
import event.RefreshPhoneEvent
import o000ooo0.OooOOOO_2
import org.koin.androidx.viewmodel.ext.android.viewModel

class PhoneBrandFragment : MYBaseListFragment() {
    /**
     * Koin creates this lazily, on first access in onViewCreated.
     */
    private val viewModel by viewModel<PhoneBrandViewModel>()
    override fun getLayoutManager(): RecyclerView.LayoutManager? {
        return LinearLayoutManager(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (getBinding<ViewDataBinding>() as FragmentPhoneBrandBinding).page = this
        (getBinding<ViewDataBinding>() as FragmentPhoneBrandBinding).viewModel = viewModel
        (getBinding<ViewDataBinding>() as FragmentPhoneBrandBinding).lifecycleOwner = this
        // The lifecycle owner is set above before loading, so bound LiveData reflects the first
        // results.
        viewModel.initData()
        viewModel.loadData()


        // The interstitial is requested every time the view is created, including after
        // recreation.
        AdUtils.showAd(requireActivity(), "inter_other_ad")
    }

    /**
     * Built once at construction with this fragment as owner. getPageAdapter always returns this
     * same instance.
     */
    private val pageAdapter: PageAdapter =
        PageAdapterFactory.create(this, R.layout.item_phone_brand)

    override fun getViewModel(): BaseViewModel? {
        return viewModel
    }

    override fun getPageAdapter(): PageAdapter {
        return pageAdapter
    }

    override fun getLoadMoreType(): LoadMoreType {
        // There is no paging: the brand list loads in one go.
        return LoadMoreType.NONE
    }

    override fun onItemClick(itemView: View, view: View, item: Any) {
        // Items must be PhoneBean. Any other type throws ClassCastException here.
        item as PhoneBean
        // 通知选中的品牌并关闭页面
        OooOOOO_2.OooO0O0().OooO0o0(RefreshPhoneEvent(item))
        closePage()
    }
}
