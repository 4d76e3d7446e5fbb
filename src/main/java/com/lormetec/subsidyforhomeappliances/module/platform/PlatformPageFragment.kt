/*
 * Hosts a tab strip and ViewPager2 with seventeen category titles. Each page is a
 * PlatformListFragment whose type is the title's index in the list. A sticky ChangeTypeEvent
 * switches to the page whose index matches the event's type.
 */
package com.lormetec.subsidyforhomeappliances.module.platform

import android.os.Bundle
import android.view.View

import com.welsalia.base.arch.BaseViewModel
import com.google.android.material.tabs.TabLayoutMediator
import com.lormetec.subsidyforhomeappliances.databinding.FragmentPlatformPageBinding
import com.lormetec.subsidyforhomeappliances.module.base.MYBaseFragment
import com.lormetec.subsidyforhomeappliances.module.platform.vm.PlatformPageViewModel

import event.ChangeTypeEvent
import org.greenrobot.eventbus.EventBus

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel


class PlatformPageFragment : MYBaseFragment<FragmentPlatformPageBinding, PlatformPageViewModel>() {



    override fun getViewModel(): BaseViewModel {
        return viewModel
    }
    private val viewModel by viewModel<PlatformPageViewModel>()
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        val tabs = listOf(
            "全部", "家用电器", "运动户外",
            "生活日用", "数字内容", "电脑办公",
            "手机通讯", "奢饰品", "美妆护肤",
            "数码产品", "服饰内衣", "母婴用品",
            "食品饮料", "本地生活", "钟表眼镜",
            "汽车用品", "宠物生活")
        // Keeps two pages on each side of the current one created, so nearby tabs are not rebuilt
        // when swiped back to.
        mViewBinding.viewPager.offscreenPageLimit = 2
        mViewBinding.viewPager.adapter = TabPagerAdapter(this, tabs)
        // Tab labels come from the same list as the pages, which keeps label and page at the same
        // index.
        TabLayoutMediator(mViewBinding.tabLayout, mViewBinding.viewPager) { tab, position ->
            tab.text = tabs[position]
        }.attach()
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMessageEvent(event: ChangeTypeEvent) {
        // The sticky event is removed once handled, so a later registration does not jump to the
        // same tab again.
        EventBus.getDefault().removeStickyEvent(event)
        mViewBinding.viewPager.setCurrentItem(event.type)
    }

}
