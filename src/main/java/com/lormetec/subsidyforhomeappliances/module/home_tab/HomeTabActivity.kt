/*
 * Hosts the main tab screen. At start it may block screen capture, registers with EventBus, builds
 * the tab helper once and calls AdUtils with the "home_inter_ad" key. Menu taps post
 * ChangeTabEvent, which onMessageEvent handles on the main thread: it switches the current tab and
 * then passes the event's type on. Registration in initContent is paired with unregistration in
 * onDestroy, and tabHelper has to exist before any event arrives.
 */
package com.lormetec.subsidyforhomeappliances.module.home_tab

import android.os.Bundle
import android.view.WindowManager
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.module.main.AhzyMainActivity
import com.welsalia.common.util.ConfigUtil
import com.lormetec.subsidyforhomeappliances.databinding.FragmentTabHomeBinding
import com.lormetec.subsidyforhomeappliances.util.AdUtils
import app.tabs.TabChangeDispatcher
import event.ChangeTabEvent
import event.ChangeTypeEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.ActivitySetup

class HomeTabActivity : AhzyMainActivity<FragmentTabHomeBinding, HomeTabViewModel>() {

    private val viewModel by viewModel<HomeTabViewModel>()



    var tabHelper:HomeTabAdapter?=null

    override fun initContent(savedInstanceState: Bundle?) {
        // FLAG_SECURE keeps the window's content out of screenshots and non-secure displays while
        // the config switch is on.
        if (ConfigUtil.isOpenAntiShoulder) {
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        }

        ActivitySetup.setUp(this)
        // EventBus throws if the same subscriber registers twice, so registration is checked first
        // in case initContent runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding.lifecycleOwner = this
        // The null check builds the tab helper only once for each activity instance.
        if (tabHelper == null) {
            tabHelper= HomeTabAdapter(binding.tabhost, supportFragmentManager, this).apply {
                init()
                setOnTabChangeListener(TabChangeDispatcher(this@HomeTabActivity, 1))
            }
        }

        AdUtils.showAdThen(this, "home_inter_ad") {
            AdUtils.showAd(this, "home_inter_ad")
        }


    }


    override fun onDestroy() {
        super.onDestroy()

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }


    companion object {
        const val DEFAULT_TAB = 0
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun initView() {}
    override fun initData() {}

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ChangeTabEvent) {
        // The !! throws if a ChangeTabEvent arrives before initContent has set tabHelper.
        tabHelper!!.getTabHost().currentTab = event.tabIndex
        // After the tab switch, any type other than -1 is passed on as ChangeTypeEvent, sticky so
        // that a platform page made by this switch still gets it.
        if (event.type != -1) {
            EventBus.getDefault().postSticky(ChangeTypeEvent(event.type))
        }
    }


}
