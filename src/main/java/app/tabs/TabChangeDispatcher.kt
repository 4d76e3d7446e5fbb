/*
 * Listens for tab changes and acts in one of two modes chosen by kind. With kind 0 it updates the
 * controller's tab icons and passes the event on. Otherwise it shows an ad on the activity, picked
 * by tab id. In both modes the tab id is then reported to Sensors Data analytics.
 */
package app.tabs

import android.widget.TabHost
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.lormetec.subsidyforhomeappliances.module.home_tab.HomeTabActivity
import com.lormetec.subsidyforhomeappliances.module.home_tab.HomeTabAdapter
import com.lormetec.subsidyforhomeappliances.util.AdUtils

// kind 为 0 时 target 是 BaseTabController，否则 target 是 HomeTabActivity
class TabChangeDispatcher(
    private val target: Any,
    private val kind: Int
) : TabHost.OnTabChangeListener {
    override fun onTabChanged(tabId: String?) {
        when (kind) {
            0 -> {
                val controller = target as BaseTabController
                val adapter = controller as HomeTabAdapter
                // With no selected icon list, selection is shown by tinting the unselected icons.
                // If both lists are null or empty, no icon changes.
                if (adapter.selectedIcons.isNullOrEmpty()) {
                    val unselectedIcons = adapter.unselectedIcons
                    if (unselectedIcons != null && unselectedIcons.isNotEmpty()) {
                        val newTab = controller.getTabHost().currentTab
                        // The stored index still holds the previous tab here, because it is
                        // updated only at the end. For example, moving from 0 to 2 marks 2 and
                        // resets 0.
                        val oldTab = controller.getCurrentTab()
                        controller.setTabIconTint(newTab, true)
                        if (oldTab != newTab) {
                            controller.setTabIconTint(oldTab, false)
                        }
                    }
                } else {
                    val newTab = controller.getTabHost().currentTab
                    val oldTab = controller.getCurrentTab()
                    controller.setTabIcon(newTab, true)
                    if (oldTab != newTab) {
                        controller.setTabIcon(oldTab, false)
                    }
                }
                val tabChangeListener = controller.getTabChangeListener()
                if (tabChangeListener != null) {
                    tabChangeListener.onTabChanged(tabId)
                }
                // This is recorded last, after the listener runs, so the listener can still read
                // the previous tab through getCurrentTab.
                controller.setCurrentTab(controller.getTabHost().currentTab)
            }
            else -> {
                val activity = target as HomeTabActivity
                // Ids "0" and "1" each get their own ad slot; any other id, null included, uses
                // the shared one.
                val adId = when (tabId) {
                    "0" -> "inter_tab1_ad"
                    "1" -> "inter_tab2_ad"
                    else -> "inter_other_ad"
                }

                AdUtils.showAd(activity, adId)
            }
        }
        
        // 上报 TabHost 切换事件
        SensorsDataAutoTrackHelper.trackTabHost(tabId)
    }
}
