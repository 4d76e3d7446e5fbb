/*
 * Covers the home tab's category menu and coupon lists and the platform tab's per-category lists,
 * including a tap that opens a coupon's web page. Views are found by structure and text. A page's
 * list is the RecyclerView at child 1 of its root, and coupons are read from that list's adapter.
 * The helpers rely on fragment tags "0" and "1", the "type" argument of each list fragment, and
 * the intent that the most recent tap started. Error routes set on the shared backend are replaced
 * in finally, so later tests see normal answers.
 */
package com.lormetec.subsidyforhomeappliances

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.lormetec.subsidyforhomeappliances.data.bean.CouponBean
import com.lormetec.subsidyforhomeappliances.module.home.PlatformFragment
import com.lormetec.subsidyforhomeappliances.module.home_tab.HomeTabActivity
import com.lormetec.subsidyforhomeappliances.module.platform.PlatformListFragment
import com.lormetec.subsidyforhomeappliances.module.platform.PlatformPageFragment
import com.welsalia.base.arch.FragmentContainerActivity
import com.welsalia.base.dialog.LoadingDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The home menu and coupon lists, the 平台 tab's category lists. */
class HomePlatformTest : AppTest() {

    /**
     * Depth-first search that returns the first matching TextView. isShown skips views that are
     * hidden, such as those on a pager page that is not displayed.
     */
    private fun View.find(text: String): View? = when {
        this is TextView && this.text == text && isShown -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) }
        else -> null
    }

    /**
     * Reads the adapter's currentList rather than the child views, so rows not yet laid out still
     * count. It also checks that the list is a two-column grid each time it is called.
     */
    @Suppress("UNCHECKED_CAST")
    private fun Fragment.coupons(): List<CouponBean> = view!!.let { v ->
        val list = (v as ViewGroup).getChildAt(1) as RecyclerView
        assertEquals(2, (list.layoutManager as GridLayoutManager).spanCount)
        (0 until list.adapter!!.itemCount).map { (list.adapter as androidx.recyclerview.widget.ListAdapter<CouponBean, *>).currentList[it] }
    }

    /**
     * Returns null until the platform tab has been opened once.
     */
    private fun HomeTabActivity.platformPage() = supportFragmentManager.findFragmentByTag("1") as PlatformPageFragment?

    @Test
    fun menuItemOpensThePlatformTabAtItsCategory() {
        val main = launchApp()
        // Each menu title is paired with the pager index it must open. For example, the first
        // title must end on page 6.
        for ((title, type) in listOf("手机通讯" to 6, "家用电器" to 1)) {
            // Each round starts on the home tab, because the previous round left the app on the
            // platform tab.
            main.binding.tabhost.tabWidget.getChildTabViewAt(0).performClick()
            waitUntil { main.window.decorView.find(title) != null }
            (main.window.decorView.find(title)!!.parent as View).performClick()
            waitUntil { main.platformPage()?.isResumed == true }
            assertEquals(1, main.binding.tabhost.currentTab)
            val page = main.platformPage()!!.view!! as ViewGroup
            // The pager moves after the tab switch, so the test waits for it before reading the
            // selected tab at child 0.
            waitUntil { (page.getChildAt(1) as androidx.viewpager2.widget.ViewPager2).currentItem == type }
            val tabs = page.getChildAt(0) as com.google.android.material.tabs.TabLayout
            assertEquals(title, tabs.getTabAt(tabs.selectedTabPosition)!!.text)
        }
    }

    /** Taps the first row of [page]'s list; returns the url it opened and the web page it shows. */
    private fun HomeTabActivity.tapFirstCoupon(page: Fragment): String {
        ((page.view as ViewGroup).getChildAt(1) as RecyclerView).getChildAt(0).performClick()
        // nextStartedActivity hands back this tap's intent and removes it, so the next tap is read
        // fresh.
        val intent = shadowOf(this).nextStartedActivity
        val url = intent.getBundleExtra(FragmentContainerActivity.EXTRA_ARGUMENTS)!!.getString("url")!!
        val web = org.robolectric.Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get()
        // The web page built from that intent must load exactly the url passed in its arguments.
        assertEquals(url, shadowOf(web.findViewById<android.webkit.WebView>(R.id.webview)).lastLoadedUrl)
        return url
    }

    @Test
    fun homeCouponListsComeFromTheConfigAndATapOpensTheCouponUrl() {
        val main = launchApp()
        val home = main.supportFragmentManager.findFragmentByTag("0")!!
        // All four home lists are filled from the config asynchronously, so the test waits until
        // each has rows.
        waitUntil { home.childFragmentManager.fragments.count { it is PlatformFragment && it.coupons().isNotEmpty() } == 4 }
        // Fragment order in the manager is not guaranteed, so the lists are sorted by their "type"
        // argument.
        val pages = home.childFragmentManager.fragments.filterIsInstance<PlatformFragment>().sortedBy { it.requireArguments().getInt("type") }
        // single() fails if a list mixes platforms, so each list must hold one platform only.
        assertEquals(listOf("京东", "淘宝", "抖音", "拼多多"), pages.map { p -> p.coupons().map { it.platform }.distinct().single() })
        assertEquals(listOf(3, 3, 2, 3), pages.map { it.coupons().size })
        val first = pages[0].coupons()[0]
        // Checks that the first row shows its title and its price with the ¥ prefix.
        assertTrue(pages[0].view!!.find(first.title) != null && pages[0].view!!.find("¥" + first.price) != null)
        assertEquals(first.url, main.tapFirstCoupon(pages[0]))
    }

    /**
     * Fragments whose view is gone are skipped, so a list is returned only while it is on screen.
     */
    private fun PlatformPageFragment.list(type: Int) =
        childFragmentManager.fragments.firstOrNull { it is PlatformListFragment && it.requireArguments().getInt("type") == type && it.view != null }

    /**
     * ShadowDialog keeps every dialog shown since the test began, including dismissed ones, so
     * this list counts past loads too.
     */
    private fun loadingDialogs() = ShadowDialog.getShownDialogs().filterIsInstance<LoadingDialog>()

    @Test
    fun platformCategoryListComesFromTheBackendBehindALoadingDialogWithANativeAd() {
        val main = launchApp()
        main.binding.tabhost.tabWidget.getChildTabViewAt(1).performClick()
        // Waiting for no loading dialog to be showing ensures every category load has finished
        // before the checks.
        waitUntil { main.platformPage()?.list(2)?.coupons()?.isNotEmpty() == true && loadingDialogs().none { it.isShowing } }
        assertEquals(listOf("迪卡侬登山鞋 满299减50", "李宁跑步鞋 限时券"), main.platformPage()!!.list(2)!!.coupons().map { it.title })
        // Each category asks the backend with its own type query, here types 0 to 2.
        assertTrue(backend.requests.containsAll(listOf("api/coupon/list?type=0", "api/coupon/list?type=1", "api/coupon/list?type=2")))
        // At least one loading dialog per category, each with the same message.
        assertTrue(loadingDialogs().size >= 3 && loadingDialogs().all { it.message == "加载中..." })
        assertTrue(TTAdSdk.REQUESTED_CODE_IDS.contains("YOUR_NATIVE_AD_ID"))
        // List 0 is the first category, and tapping its first row must open that coupon's url.
        val all = main.platformPage()!!.list(0)!!
        assertEquals(all.coupons()[0].url, main.tapFirstCoupon(all))
    }

    @Test
    fun failedCategoryLoadLeavesTheListAsItWasAndClosesTheDialog() {
        val main = launchApp()
        val tabs = main.binding.tabhost.tabWidget
        tabs.getChildTabViewAt(1).performClick()
        waitUntil { main.platformPage()?.list(0)?.coupons()?.isNotEmpty() == true }
        val before = main.platformPage()!!.list(0)!!.coupons()
        // Every coupon-list request now gets a 500, whatever the type query.
        backend.putError("api/coupon/list", 500, "服务异常")
        try {
            // The count taken here lets the wait below see that a reload request was sent.
            val loads = backend.requests.size
            tabs.getChildTabViewAt(0).performClick()
            // Leaving the tab and coming back makes the page load its lists again.
            tabs.getChildTabViewAt(1).performClick()
            waitUntil { backend.requests.size > loads && main.platformPage()?.list(0) != null && loadingDialogs().none { it.isShowing } }
            // A failed load keeps the rows the list already had instead of emptying it.
            assertEquals(before, main.platformPage()!!.list(0)!!.coupons())
        } finally {
            // Replaces the error entry, so later tests on the shared backend do not get the 500.
            backend.put("api/coupon/list", "null")
        }
    }

    @Test
    fun webBackWalksTheHistoryThenClosesThePage() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // The web page is opened with an empty argument bundle, and it still loads a default url.
        val intent = Intent(app, FragmentContainerActivity::class.java)
            .putExtra(FragmentContainerActivity.EXTRA_FRAGMENT, com.lormetec.subsidyforhomeappliances.module.web.OpenWebFragment::class.java.name)
            .putExtra(FragmentContainerActivity.EXTRA_ARGUMENTS, android.os.Bundle())
        val web = org.robolectric.Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get()
        val view = web.findViewById<android.webkit.WebView>(R.id.webview)
        assertEquals("https://www.baidu.com", shadowOf(view).lastLoadedUrl)
        // The chrome client's title callback is called by hand, and the page must show the title
        // in its activity.
        shadowOf(view).webChromeClient.onReceivedTitle(view, "百度")
        assertEquals("百度", web.title)
        // The shadow keeps no history of its own: the loaded page, then a link followed from it.
        listOf("https://www.baidu.com", "https://www.baidu.com/s?wd=1").forEach { shadowOf(view).pushEntryToHistory(it) }
        // With two history entries, back goes back once and keeps the page open.
        web.onBackPressed()
        assertEquals(1, shadowOf(view).goBackInvocations)
        assertTrue(!web.isFinishing)
        // After one goBack the page can go back no further, so a second back press finishes the
        // activity.
        web.onBackPressed()
        assertTrue(web.isFinishing)
    }
}
