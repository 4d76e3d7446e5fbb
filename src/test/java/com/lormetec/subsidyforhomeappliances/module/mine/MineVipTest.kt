/*
 * Tests the mine tab and the VIP purchase page against user info and payments answered by the
 * shared backend and by PaySdk. A purchase runs in a fixed order. A price row is tapped and an
 * order goes to PaySdk with a loading dialog shown. Pausing and resuming the host stands for
 * returning from the pay app, which raises the pay-result prompt, and the prompt's buttons decide
 * the outcome. The order's state lives in PaySdk.paidOrders and the page's pendingOrder, and
 * whether the user counts as VIP depends on what the backend's user-info route answers.
 */
package com.lormetec.subsidyforhomeappliances.module.mine

import android.app.Dialog
import android.view.WindowManager.LayoutParams.FLAG_SECURE
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.lormetec.subsidyforhomeappliances.AppTest
import com.lormetec.subsidyforhomeappliances.module.home_tab.HomeTabActivity
import com.lormetec.subsidyforhomeappliances.module.mine.vip.VipFragment
import com.welsalia.base.arch.FragmentContainerActivity
import com.welsalia.common.AdManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import pay.PaySdk

class MineVipTest : AppTest() {

    /**
     * Tests can switch user info to VIP on the backend all tests share, so after each test the
     * route answers non-VIP again.
     */
    @After
    fun nonVipAgain() = backend.put("api/user/info", """{"vip": false}""")

    /**
     * Reads child i of the fragment's root view as a TextView, where child 1 is the membership
     * status line.
     */
    private fun MineFragment.text(i: Int) = ((view as ViewGroup).getChildAt(i) as TextView).text

    private fun mine(main: HomeTabActivity): MineFragment {
        // The mine tab is index 4, and its fragment is tagged "4".
        main.binding.tabhost.tabWidget.getChildTabViewAt(4).performClick()
        waitUntil { main.supportFragmentManager.findFragmentByTag("4")?.isResumed == true }
        return main.supportFragmentManager.findFragmentByTag("4") as MineFragment
    }

    /** The mine tab's 开通VIP会员 opens the VIP page, with its goods loaded. */
    private fun vipPage(): Pair<ActivityController<FragmentContainerActivity>, VipFragment> {
        val main = launchApp()
        mine(main).mViewBinding.tvVip.performClick()
        val host = Robolectric.buildActivity(FragmentContainerActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        val page = host.get().supportFragmentManager.fragments.single() as VipFragment
        // The page is ready once its three price rows are laid out.
        waitUntil { page.mViewBinding.priceRecyclerView.childCount == 3 }
        return host to page
    }

    @Test
    fun mineShowsNonVipSecuresTheWindowAndAsksForTheNativeAd() {
        val main = launchApp()
        val page = mine(main)
        assertEquals("会员状态：未开通VIP", page.text(1))
        // The main window must carry FLAG_SECURE while the mine tab is open.
        assertTrue(main.window.attributes.flags and FLAG_SECURE != 0)
        waitUntil { "YOUR_NATIVE_AD_ID" in TTAdSdk.REQUESTED_CODE_IDS }
    }

    @Test
    fun vipUserInfoFromTheBackendShowsVipAndAsksForNoAd() {
        // Set before launch so the app's first user-info load already reads VIP.
        backend.put("api/user/info", """{"vip": true}""")
        val page = mine(launchApp())
        assertEquals("会员状态：已开通VIP", page.text(1))
        // For a VIP user no ad code id is requested at all, not even the native ad's.
        assertTrue(TTAdSdk.REQUESTED_CODE_IDS.isEmpty())
    }

    @Test
    fun vipPageListsTheGoodsAndReCheckStaysNonVip() {
        val (host, page) = vipPage()
        assertTrue(host.get().window.attributes.flags and FLAG_SECURE != 0)
        val rows = page.mViewBinding.priceRecyclerView
        assertEquals(listOf("月度会员", "季度会员", "永久会员"), (0 until 3).map { ((rows.getChildAt(it) as ViewGroup).getChildAt(0) as TextView).text })
        assertEquals("开通即表示同意《会员服务协议》", page.mViewBinding.protocol.text)
        // Cleared so the next check sees only the request made by the re-check tap.
        backend.requests.clear()
        page.mViewBinding.reCheckVip.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "未查询到会员信息" }
        // A re-check sends only the user-info request and nothing else.
        assertEquals(listOf("api/user/info"), backend.requests)
        assertFalse(AdManager.isVip(page.requireContext()))
        assertFalse(page.loadingDialog.value.isAdded)
        // A backend failure must give a separate toast and still leave the user non-VIP.
        backend.putError("api/user/info", 500, "busy")
        page.mViewBinding.reCheckVip.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "查询失败，请稍后再试" }
        assertFalse(AdManager.isVip(page.requireContext()))
    }

    /** Taps price row [i]: the order goes to the pay app; back on the page, the pay-result prompt asks. */
    private fun buy(host: ActivityController<FragmentContainerActivity>, page: VipFragment, i: Int): Pair<String, AlertDialog> {
        page.mViewBinding.priceRecyclerView.getChildAt(i).performClick()
        // The loading dialog marks the order as sent to the pay app.
        waitUntil { page.loadingDialog.value.isAdded }
        // Pausing and resuming the host stands for coming back from the pay app, and that resume
        // raises the prompt.
        host.pause().resume()
        val prompt = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(prompt.isShowing)
        assertEquals("支付结果", prompt.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text)
        assertEquals("未查询到支付结果，请确认", prompt.findViewById<TextView>(android.R.id.message)!!.text)
        assertEquals(listOf("已支付", "未支付"), listOf(Dialog.BUTTON_POSITIVE, Dialog.BUTTON_NEGATIVE).map { prompt.getButton(it).text })
        // The most recent order is taken as the last key in PaySdk.orders.
        return PaySdk.orders.keys.last() to prompt
    }

    @Test
    fun unpaidOrderFailsOnPaidAndIsGivenUpOnUnpaid() {
        val (host, page) = vipPage()
        val (order, prompt) = buy(host, page, 0)
        // Row 0 orders the amount 18.00.
        assertEquals("18.00", PaySdk.orders[order])
        backend.requests.clear()
        // Pressing "paid" on an order PaySdk never marked paid fails at once.
        prompt.getButton(Dialog.BUTTON_POSITIVE).performClick()
        waitUntil { true }
        assertEquals("购买失败，请稍后再试", ShadowToast.getTextOfLatestToast())
        // No backend request is made on this path, and the order is dropped with the loading
        // dialog closed.
        assertTrue(backend.requests.isEmpty())
        assertNull(page.pendingOrder)
        assertFalse(page.loadingDialog.value.isAdded)
        val unpaid = buy(host, page, 1).second
        unpaid.getButton(Dialog.BUTTON_NEGATIVE).performClick()
        waitUntil { true }
        assertFalse(unpaid.isShowing)
        assertNull(page.pendingOrder)
        assertFalse(page.loadingDialog.value.isAdded)
        host.pause().resume()
        // A resume after giving up shows no new prompt, so the latest dialog is still the
        // dismissed one.
        assertTrue(ShadowDialog.getLatestDialog() === unpaid)
    }

    @Test
    fun paidOrderReloadsTheUserInfoAndSucceedsOnlyWhenVip() {
        val (host, page) = vipPage()
        val (order, prompt) = buy(host, page, 0)
        // Adding the order to paidOrders makes PaySdk report it as paid.
        PaySdk.paidOrders += order
        backend.requests.clear()
        prompt.getButton(Dialog.BUTTON_POSITIVE).performClick()
        // A paid order still fails when the reloaded user info says non-VIP, and the page stays
        // open.
        waitUntil { ShadowToast.getTextOfLatestToast() == "购买失败，请稍后再试" }
        assertEquals(listOf("api/user/info"), backend.requests)
        assertFalse(host.get().isFinishing)
        val (vipOrder, again) = buy(host, page, 2)
        PaySdk.paidOrders += vipOrder
        // This time the reload answers VIP, so the purchase succeeds and the page closes.
        backend.put("api/user/info", """{"vip": true}""")
        again.getButton(Dialog.BUTTON_POSITIVE).performClick()
        waitUntil { host.get().isFinishing }
        assertTrue(ShadowToast.showedToast("购买成功"))
        assertNull(page.pendingOrder)
    }
}
