/*
 * Shows the diary list as a single page without load-more, using item_diary rows and a divider
 * layout. A tap on the delete view opens a confirm dialog whose actions include UpdateDiaryAction
 * for that item. Any other tap opens an edit dialog, and tvAdd opens the add dialog. Koin builds
 * the view model from the fragment arguments, and the list is refreshed each time the view is
 * created.
 */
package com.lormetec.subsidyforhomeappliances.module.plan

import android.os.Bundle
import android.view.View
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.lormetec.subsidyforhomeappliances.R
import com.lormetec.subsidyforhomeappliances.data.db.Diary
import com.lormetec.subsidyforhomeappliances.databinding.FragmentDiaryBinding
import com.lormetec.subsidyforhomeappliances.module.base.MYBaseListFragment
import com.lormetec.subsidyforhomeappliances.module.plan.vm.DiaryViewModel
import com.lormetec.subsidyforhomeappliances.util.AdUtils
import com.lormetec.subsidyforhomeappliances.util.DialogManager
import com.lormetec.subsidyforhomeappliances.util.NoOpDialogAction
import adapter.PageAdapterFactory
import config.PageConfig.LayoutConfig
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.rainy.dialog.bindDialog
import org.koin.core.parameter.parametersOf

class DiaryFragment :
    MYBaseListFragment<FragmentDiaryBinding, DiaryViewModel, Diary>() {

    override val viewModel by viewModel<DiaryViewModel> { parametersOf(arguments) }

    override val loadMoreType: LoadMoreType
        get() = LoadMoreType.NONE

    override val pageAdapter = PageAdapterFactory.create(this, R.layout.item_diary)

    override fun onItemClick(itemView: View, view: View, item: Diary) {
        when (view.id) {
            R.id.item_del -> {
                DialogManager.instance.showConfirmDialog(
                    requireActivity(),
                    "温馨提示",
                    "是否清空该条消费计划？",
                    NoOpDialogAction,
                    UpdateDiaryAction(item, this@DiaryFragment)
                )
            }
            else -> {
                // Shows the dialog for the tapped diary entry
                bindDialog(EditDiaryDialogConfig(item, this@DiaryFragment)).show(requireActivity())
            }
        }
    }

    override val layoutConfig: LayoutConfig
        get() = super.layoutConfig.apply {
            itemDecoration = R.layout.item_diary_divider
        }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The page, view model and lifecycle owner are set before refresh, so the data-binding
        // expressions can observe LiveData updates from the first load.
        binding.page = this@DiaryFragment
        binding.viewModel = viewModel
        binding.lifecycleOwner = this@DiaryFragment
        binding.tvAdd.setOnClickListener { bindDialog(AddDiaryDialogConfig(this@DiaryFragment)).show(requireActivity()) }

        viewModel.refresh()
        // An ad for the "inter_other_ad" key is requested each time this view is created.
        AdUtils.showAd(requireActivity(), "inter_other_ad")
    }
}
