/*
 * Shows a single-page list of model names for the arguments this fragment was opened with, and
 * returns the tapped name through the event bus. Koin builds the view model with the fragment's
 * arguments. onViewCreated binds the page, then calls initData and loadData. The base list
 * fragment renders rows through the item_model adapter. A tap posts a RefreshModelEvent with the
 * plain String item and closes the page, leaving the receiving screen to act on it.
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
import com.lormetec.subsidyforhomeappliances.databinding.FragmentPhoneModelBinding
import com.lormetec.subsidyforhomeappliances.module.base.MYBaseListFragment
import com.lormetec.subsidyforhomeappliances.module.phone.vm.PhoneModelViewModel
import com.lormetec.subsidyforhomeappliances.util.AdUtils
import adapter.PageAdapterFactory
import event.RefreshModelEvent
import org.greenrobot.eventbus.EventBus
import org.koin.core.parameter.parametersOf
import org.koin.androidx.viewmodel.ext.android.viewModel

class PhoneModelFragment : MYBaseListFragment<FragmentPhoneModelBinding, PhoneModelViewModel, String>() {

    /**
     * The arguments Bundle may be null, and it is passed as is. The list content therefore depends
     * on what the opener put into the arguments.
     */
    override val viewModel by viewModel<PhoneModelViewModel> {
        // 将页面参数传给 ViewModel
        parametersOf(arguments)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        viewModel.initData()
        // Initialisation comes before loading and both repeat on each view creation.
        viewModel.loadData()


        AdUtils.showAd(requireActivity(), "inter_other_ad")
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager? {
        return LinearLayoutManager(requireContext())
    }

    override val loadMoreType: LoadMoreType
        get() = LoadMoreType.NONE

    /**
     * The adapter is created when the fragment is constructed, before any view exists.
     */
    override val pageAdapter: PageAdapter =
        PageAdapterFactory.create(this, R.layout.item_model)

    override fun onItemClick(itemView: View, view: View, item: String) {
        // 通知选中的型号并关闭页面
        EventBus.getDefault().post(RefreshModelEvent(item))
        closePage()
    }
}
