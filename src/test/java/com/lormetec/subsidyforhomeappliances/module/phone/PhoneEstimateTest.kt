/*
 * Robolectric tests that drive the phone-estimate tab of the launched app only through its views.
 * They find widgets by their exact displayed text and follow each activity started from `main`
 * into a `FragmentContainerActivity` host, for the brand and model pickers and for the price
 * result page. Brand and model can also be set directly by posting `RefreshPhoneEvent` and
 * `RefreshModelEvent` on the default EventBus, which the page picks up. Every helper reads `main`
 * and `page`, so each test must call `openPhoneTab` first.
 */
package com.lormetec.subsidyforhomeappliances.module.phone

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lormetec.subsidyforhomeappliances.AppTest
import com.lormetec.subsidyforhomeappliances.R
import com.lormetec.subsidyforhomeappliances.data.bean.PhoneBean
import com.lormetec.subsidyforhomeappliances.module.home_tab.HomeTabActivity
import com.welsalia.base.arch.FragmentContainerActivity
import event.RefreshModelEvent
import event.RefreshPhoneEvent
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class PhoneEstimateTest : AppTest() {
    private lateinit var main: HomeTabActivity
    private lateinit var page: PhonePageFragment

    private fun openPhoneTab() {
        main = launchApp()
        main.binding.tabhost.tabWidget.getChildTabViewAt(2).performClick()
        // The tab's fragment is found under the tag "2", its tab index, and is used only once it
        // is resumed, so its view exists for `find` and `tap`.
        waitUntil { main.supportFragmentManager.findFragmentByTag("2")?.isResumed == true }
        page = main.supportFragmentManager.findFragmentByTag("2") as PhonePageFragment
    }

    /**
     * A lazy depth-first walk yielding the view before its descendants; a view that is not a
     * `ViewGroup` yields only itself, and `firstOrNull` stops the walk at the first match.
     */
    private fun View.all(): Sequence<View> =
        sequenceOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { g.getChildAt(it).all() } } ?: emptySequence())

    /**
     * Gives the first `TextView`, in walk order, whose whole text equals `text`, or null if there
     * is none.
     */
    private fun View.find(text: String): View? = all().firstOrNull { it is TextView && it.text.toString() == text }

    /**
     * Clicks the label's parent row, not the label itself, so the row's own click handler runs;
     * throws if no view shows the label.
     */
    private fun tap(label: String) = (page.requireView().find(label)!!.parent as View).performClick()

    /**
     * The row's value is its second child (index 1), which must be a `TextView`.
     */
    private fun rowText(label: String) = ((page.requireView().find(label)!!.parent as ViewGroup).getChildAt(1) as TextView).text.toString()

    /** The page the last tap started, with its list filtered by [keyword]; taps the row showing [item]. */
    private fun pickOnNextPage(keyword: String, shown: List<String>, item: String) {
        // `nextStartedActivity` takes the intent that the last tap started from `main`; `setup()`
        // carries the host through create, start and resume, so its single fragment has a view.
        val host = Robolectric.buildActivity(FragmentContainerActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val root = host.supportFragmentManager.fragments.single().requireView()
        root.all().filterIsInstance<EditText>().single().setText(keyword)
        root.find("搜索")!!.performClick()
        val list = root.findViewById<RecyclerView>(R.id.recycler_view)
        // Waits for both the adapter count and the laid-out children, since the adapter can change
        // before layout; with the keyword "Pro", two rows must remain.
        waitUntil { list.adapter!!.itemCount == shown.size && list.childCount == shown.size }
        // Each row is itself a `TextView`, and the expected list fixes the order as well as the
        // contents.
        assertEquals(shown, (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() })
        root.find(item)!!.performClick()
        // Picking an item finishes the host; the caller then reads the picked value from the phone
        // page's row.
        waitUntil { host.isFinishing }
    }

    private fun choose(label: String, option: String) {
        tap(label)
        // The options open in a popup window, which Robolectric's application shadow records as
        // the latest one; it holds exactly one `ListView`.
        val list = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.all().filterIsInstance<ListView>().single()
        // Finds the option by equality with the adapter item; `first` throws if the option is
        // missing.
        val at = (0 until list.adapter.count).first { list.adapter.getItem(it) == option }
        // Passes the position as both the position and the item id.
        list.performItemClick(list, at, at.toLong())
    }

    @Test
    fun brandAndModelArePickedThroughTheirPagesWithKeywordFilters() {
        openPhoneTab()
        tap("手机品牌")
        // The keyword "华" leaves only "华为" in the brand list.
        pickOnNextPage("华", listOf("华为"), "华为")
        assertEquals("华为", rowText("手机品牌"))
        tap("手机型号")
        // After "华为" is chosen, the keyword "Pro" leaves these two models, in this order.
        pickOnNextPage("Pro", listOf("Mate 60 Pro", "P60 Pro"), "P60 Pro")
        assertEquals("P60 Pro", rowText("手机型号"))
    }

    @Test
    fun estimateIsPriceTimesTheOptionFactorsShownOnThePricePage() {
        openPhoneTab()
        // Sets brand and model through events, skipping the picker pages.
        EventBus.getDefault().post(RefreshPhoneEvent(PhoneBean("苹果", listOf("iPhone 15"))))
        EventBus.getDefault().post(RefreshModelEvent("iPhone 15"))
        // `vRadioA` is the answer that lets the estimate go on; the last test shows that `vRadioB`
        // stops it with a toast.
        page.mViewBinding.vRadioA.performClick()
        choose("使用情况", "已拆封可开机使用")
        choose("保修期剩余时间", "一个月以上")
        choose("机身内存", "8+128G")
        page.requireView().all().filterIsInstance<EditText>().single().setText("1000")
        page.requireView().find("估价")!!.performClick()
        val host = Robolectric.buildActivity(FragmentContainerActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val price = host.supportFragmentManager.fragments.single().requireView()
        val shown = listOf("手机品牌", "手机型号", "使用情况", "保修期剩余时间", "机身内存", "购买时金额", "预估价格")
            .map { ((price.find(it)!!.parent as ViewGroup).getChildAt(1) as TextView).text.toString() }
        // A purchase price of 1000 becomes "432.00", so the three chosen options multiply to a
        // factor of 0.432, which is shown with two decimals.
        assertEquals(listOf("苹果", "iPhone 15", "已拆封可开机使用", "一个月以上", "8+128G", "1000", "432.00"), shown)
    }

    @Test
    fun firstFailingCheckToastsAndTheModelRowNeedsABrand() {
        openPhoneTab()
        page.requireView().find("估价")!!.performClick()
        assertEquals("请先选择手机品牌", ShadowToast.getTextOfLatestToast())
        // Clears the toast from the estimate tap, so the next assertion can only pass on a toast
        // from the model row.
        ShadowToast.reset()
        tap("手机型号")
        assertEquals("请先选择手机品牌", ShadowToast.getTextOfLatestToast())
        // No page was opened by either tap.
        assertNull(shadowOf(main).nextStartedActivity)
        EventBus.getDefault().post(RefreshPhoneEvent(PhoneBean("小米", listOf("小米14"))))
        EventBus.getDefault().post(RefreshModelEvent("小米14"))
        page.mViewBinding.vRadioB.performClick()
        page.requireView().find("估价")!!.performClick()
        // Usage, warranty, memory and price are still unset, yet the password toast appears, so
        // that check runs before theirs.
        assertEquals("不能解开密码则无法估价", ShadowToast.getTextOfLatestToast())
    }
}
