/*
 * Shows a single-page list of phone brands and hands the tapped brand back through the event bus.
 * The base list fragment builds the list from the viewModel, layout manager, pageAdapter and
 * loadMoreType given here. onViewCreated binds the page and view model, then calls initData before
 * loadData. A tap posts a RefreshPhoneEvent carrying the PhoneBean and closes the page, so the
 * choice reaches whichever subscriber listens for that event.
 */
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
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

class PhoneBrandFragment : MYBaseListFragment<FragmentPhoneBrandBinding, PhoneBrandViewModel, PhoneBean>() {
    override val viewModel by viewModel<PhoneBrandViewModel>()
    override fun getLayoutManager(): RecyclerView.LayoutManager? {
        return LinearLayoutManager(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // These two calls run on every view creation, so a recreated view loads the brands again.
        viewModel.initData()
        viewModel.loadData()


        // The ad request follows the load calls and repeats whenever the view is recreated.
        AdUtils.showAd(requireActivity(), "inter_other_ad")
    }

    override val pageAdapter: PageAdapter =
        PageAdapterFactory.create(this, R.layout.item_brand)

    /**
     * NONE means the list shows only what one loadData call returns.
     */
    override val loadMoreType: LoadMoreType
        get() = LoadMoreType.NONE

    override fun onItemClick(itemView: View, view: View, item: PhoneBean) {
        // 通知选中的品牌并关闭页面
        EventBus.getDefault().post(RefreshPhoneEvent(item))
        closePage()
    }
}
