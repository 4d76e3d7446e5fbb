/*
 * Drives the app from launch to its main tab screen through AppTest.launchApp and checks what the
 * user sees first and what happens when each tab is opened. Launch state is read from the tab
 * widget, the activity's fragment manager and the requests the shared backend recorded. Ad traffic
 * is read from TTAdSdk.REQUESTED_CODE_IDS, and the interstitial log lines come from the "AhzyLog"
 * tag. AppTest's @After clears all of these between tests.
 */
package com.lormetec.subsidyforhomeappliances

import android.widget.TextView
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.lormetec.subsidyforhomeappliances.module.home.HomePageFragment
import com.lormetec.subsidyforhomeappliances.module.mine.MineFragment
import com.lormetec.subsidyforhomeappliances.module.phone.PhonePageFragment
import com.lormetec.subsidyforhomeappliances.module.plan.PlanPageFragment
import com.lormetec.subsidyforhomeappliances.module.platform.PlatformPageFragment
import com.welsalia.base.widget.tab.SimpleMenuItem
import com.welsalia.common.util.ConfigUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

class AppStartTest : AppTest() {

    @Test
    fun launchAsksConsentThenShowsFiveTabsWithConfigAndTheHomeInterstitial() {
        val main = launchApp()
        val tabs = main.binding.tabhost.tabWidget
        // Labels are read from each tab view's tvTabText in widget order, so this checks both the
        // names and their order.
        assertEquals(listOf("首页", "平台", "手机", "计划", "我的"),
            (0 until tabs.tabCount).map { tabs.getChildTabViewAt(it).findViewById<TextView>(R.id.tvTabText).text.toString() })
        // Tab pages are added under their index as a string tag, so "0" is the page shown at
        // launch.
        assertTrue(main.supportFragmentManager.findFragmentByTag("0") is HomePageFragment)
        // Query strings are cut off before comparing, and containsAll allows extra requests in any
        // order.
        assertTrue(backend.requests.map { it.substringBefore('?') }.containsAll(listOf("api/config", "api/ad/options", "api/user/info")))
        assertEquals("false", ConfigUtil.getValue("anti_shoulder"))
        // No fill from the ad stand-in still runs the action: the home interstitial is asked for twice.
        waitUntil { TTAdSdk.REQUESTED_CODE_IDS.size == 2 }
    }

    @Test
    fun eachTabShowsItsPageSwapsItsIconAndAsksForItsInterstitial() {
        val main = launchApp()
        val tabs = main.binding.tabhost.tabWidget
        val pages = listOf(PlatformPageFragment::class.java, PhonePageFragment::class.java, PlanPageFragment::class.java,
            MineFragment::class.java, HomePageFragment::class.java)
        // The three lists below follow the click order, not the tab index. For example, i = 0 is
        // tab 1, which expects PlatformPageFragment, "inter_tab2_ad" and tab32.
        val ads = listOf("inter_tab2_ad", "inter_other_ad", "inter_other_ad", "inter_other_ad", "inter_tab1_ad")
        val selected = listOf(R.drawable.tab32, R.drawable.tab34, R.drawable.tab36, R.drawable.tab38, R.drawable.tab30)
        // Home is visited last, so it is reached from another tab rather than clicked while
        // already open.
        for ((i, tab) in listOf(1, 2, 3, 4, 0).withIndex()) {
            // Clearing the log each round means the interstitial check sees only what this click
            // produced.
            ShadowLog.clear()
            tabs.getChildTabViewAt(tab).performClick()
            // The page is switched by a fragment transaction run on the main looper, so the test
            // waits for the tagged fragment to resume.
            waitUntil { main.supportFragmentManager.findFragmentByTag("$tab")?.isResumed == true }
            assertTrue(pages[i].isInstance(main.supportFragmentManager.findFragmentByTag("$tab")))
            // Index 0 of compoundDrawables is the left drawable, and the shadow's createdFromResId
            // names the resource it was inflated from.
            val icon = tabs.getChildTabViewAt(tab).findViewById<SimpleMenuItem>(R.id.ivTabIcon).compoundDrawables[0]
            assertEquals(selected[i], shadowOf(icon).createdFromResId)
            assertTrue(ShadowLog.getLogsForTag("AhzyLog").any { it.msg == "show interstitial for ${ads[i]}" })
        }
    }
}
