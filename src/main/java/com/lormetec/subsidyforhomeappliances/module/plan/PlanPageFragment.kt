/*
 * Shows plans as a list backed by PlanViewModel, with load-more paging turned off. Tapping a plan
 * opens a DiaryFragment for that plan's time. Data is loaded once when the view is set up. The
 * list is reloaded whenever a DiaryChangeEvent is delivered on the main thread; the diary save and
 * delete actions post that event.
 */
package com.lormetec.subsidyforhomeappliances.module.plan

import android.os.Bundle
import android.view.View

import com.lormetec.subsidyforhomeappliances.databinding.FragmentPlanPageBinding
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.welsalia.base.util.IntentStarter
import com.lormetec.subsidyforhomeappliances.R
import com.lormetec.subsidyforhomeappliances.data.bean.PlanBean
import com.lormetec.subsidyforhomeappliances.module.base.MYBaseListFragment
import com.lormetec.subsidyforhomeappliances.module.plan.vm.PlanViewModel

import event.DiaryChangeEvent
import adapter.PageAdapterFactory
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class PlanPageFragment : MYBaseListFragment<FragmentPlanPageBinding, PlanViewModel, PlanBean>() {
    private val planViewModel: PlanViewModel by viewModel()

    /**
     * Exposes the Koin-injected view model to the base class through its abstract viewModel
     * property.
     */
    override val viewModel: PlanViewModel
        get() = planViewModel

    override val pageAdapter = PageAdapterFactory.create(this, R.layout.item_plan)

    override val loadMoreType: LoadMoreType
        get() = LoadMoreType.NONE

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        planViewModel.loadData()
    }

    //点击计划项打开日记页
    override fun onItemClick(itemView: View, view: View, item: PlanBean) {
        val time = item.time
        val starter = IntentStarter.create(this)
        // DiaryFragment receives the plan's time under the "time" key.
        starter.putExtra("time", time)
        starter.startFragment(DiaryFragment::class.java)
    }

    //日记变更后刷新计划列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: DiaryChangeEvent) {
        planViewModel.refresh()
    }
}
