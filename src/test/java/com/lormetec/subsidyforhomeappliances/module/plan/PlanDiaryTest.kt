/*
 * Robolectric tests of the plan tab (index 3), its diary page and the diary dialogs, backed by the
 * Room database behind the `RoomManager` singleton. Each test launches the app, opens this month's
 * plan into a `DiaryFragment` hosted by `FragmentContainerActivity`, works the
 * `CommonBindDialog`s, then checks toasts, the page list, the stored rows and the plan list's
 * totals. Rows inserted before `openDiary` show up on the page because `openDiary` waits until the
 * page lists as many entries as the database holds. After each test, the singleton is closed and
 * cleared, so the next test starts with a new instance.
 */
package com.lormetec.subsidyforhomeappliances.module.plan

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.diary.db.DiaryDao
import com.lormetec.subsidyforhomeappliances.AppTest
import com.lormetec.subsidyforhomeappliances.R
import com.lormetec.subsidyforhomeappliances.data.bean.PlanBean
import com.lormetec.subsidyforhomeappliances.data.db.Diary
import com.lormetec.subsidyforhomeappliances.data.db.RoomManager
import com.rainy.dialog.CommonBindDialog
import com.welsalia.base.arch.FragmentContainerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import kotlin.concurrent.thread

/** The 计划 tab, its diary page and the diary dialogs, run from the app's start. */
class PlanDiaryTest : AppTest() {
    /**
     * The time the app stamps on saved entries, and the time of the first plan row.
     */
    private val month = Diary.currentTime()
    private lateinit var plans: PlanPageFragment

    @After
    fun closeDatabase() = RoomManager::class.java.getDeclaredField("instance").run {
        isAccessible = true
        (get(null) as RoomManager?)?.close()
        set(null, null)
    }

    /** Runs [block] on the DAO off the main thread, as Room wants. */
    private fun <T> db(block: DiaryDao.() -> T): T {
        var result: T? = null
        // `join` waits for the block and makes its write to `result` visible to this thread.
        thread { result = RoomManager.getInstance(RuntimeEnvironment.getApplication()).diaryDao().block() }.join()
        @Suppress("UNCHECKED_CAST") return result as T
    }

    /**
     * Throws if the plan list has not been posted yet.
     */
    private fun planList(): List<PlanBean> = plans.viewModel.listLiveData.value!!

    /** Launch, tap 计划, tap this month's plan: the diary page it opens. */
    private fun openDiary(): DiaryFragment {
        val main = launchApp()
        main.binding.tabhost.tabWidget.getChildTabViewAt(3).performClick()
        // The tab fragment may not exist yet, hence the nullable cast; `also` stores it in `plans`
        // as a side effect, and the wait ends only when its list is non-empty.
        waitUntil { (main.supportFragmentManager.findFragmentByTag("3") as PlanPageFragment?)?.also { plans = it }?.let { planList().isNotEmpty() } == true }
        assertEquals(month, planList()[0].time)
        // Tapping the plan row starts the diary page from `main`.
        row(plans.binding.recyclerView, 0).performClick()
        val intent = shadowOf(main).nextStartedActivity
        val page = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get()
            .supportFragmentManager.fragments.single() as DiaryFragment
        // The database is queried again on every poll, so rows inserted by a test before this call
        // must appear on the page.
        waitUntil { page.viewModel.listLiveData.value!!.size == db { findAll() }.size }
        return page
    }

    private fun row(list: RecyclerView, i: Int): View {
        // A holder exists only after the `RecyclerView` has laid out position `i`.
        waitUntil { list.findViewHolderForAdapterPosition(i) != null }
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /**
     * Picks the last dialog that is still added, so a newer dialog wins over an older one; throws
     * if no dialog is open.
     */
    private fun dialog(page: DiaryFragment): View = (page.requireActivity() as FragmentActivity).supportFragmentManager
        .fragments.filterIsInstance<CommonBindDialog<*>>().last { it.isAdded }.requireView()

    private fun View.type(name: String, price: String) {
        findViewById<EditText>(R.id.et_name).setText(name)
        findViewById<EditText>(R.id.et_price).setText(price)
        // Confirms with whatever was typed; an empty price is how the tests reach the "incomplete"
        // check.
        findViewById<View>(R.id.dialog_notarize).performClick()
    }

    /**
     * Polls until the latest toast shows exactly `text`.
     */
    private fun toast(text: String) = waitUntil { ShadowToast.getTextOfLatestToast() == text }

    @Test
    fun addAsksForBothFieldsThenListsTheEntrySavesItAndUpdatesThePlanList() {
        val page = openDiary()
        page.binding.tvAdd.performClick()
        dialog(page).type("冰箱", "")
        toast("请填写完整信息")
        // A dialog is still open after the refusal, so the second try fills and confirms it.
        dialog(page).type("冰箱", "2999")
        toast("添加成功")
        waitUntil { page.viewModel.listLiveData.value!!.size == 1 }
        val saved = db { findAll() }.single()
        assertEquals(listOf("冰箱", "2999", month), listOf(saved.title, saved.money, saved.time))
        // The middle value of the plan row follows the entry count: 1 here, 0 once the delete test
        // empties the month. The total is the sum shown with two decimals.
        waitUntil { planList()[0] == PlanBean(month, 1, "2999.00") }
    }

    @Test
    fun tappingAnEntryEditsItInThePrefilledDialog() {
        db { insert(Diary(title = "电视", money = "1999", time = month)) }
        val page = openDiary()
        // Tapping an entry opens the edit dialog, prefilled with that entry.
        row(page.binding.recyclerView, 0).performClick()
        val edit = dialog(page)
        assertEquals("电视", edit.findViewById<EditText>(R.id.et_name).text.toString())
        edit.type("电视机", "1799")
        toast("更新成功")
        // The edit changes the existing row in place; `single()` proves that no second row was
        // added.
        assertEquals("电视机" to "1799", db { findAll() }.single().let { it.title to it.money })
        // The month's total follows the new amount: 1799 becomes "1799.00".
        waitUntil { planList()[0].total == "1799.00" }
    }

    @Test
    fun deleteAsksFirstCancelKeepsTheEntryOkDeletesIt() {
        db { insert(Diary(title = "空调", money = "3999", time = month)) }
        val page = openDiary()
        // Looks the row up again on each call, so the second delete uses the current row view.
        val del = { row(page.binding.recyclerView, 0).findViewById<View>(R.id.item_del).performClick() }
        del()
        val hint = dialog(page)
        assertEquals("温馨提示", hint.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("是否清空该条消费计划？", hint.findViewById<TextView>(R.id.content).text.toString())
        hint.findViewById<View>(R.id.dialog_close).performClick()
        waitUntil { true }
        // Cancelling the prompt leaves the stored entry in place.
        assertEquals(1, db { findAll() }.size)
        del()
        dialog(page).findViewById<View>(R.id.dialog_notarize).performClick()
        toast("删除成功")
        assertEquals(0, db { findAll() }.size)
        // The month's plan row stays after its last entry is gone, with a count of 0 and a total
        // of "0.00".
        waitUntil { page.viewModel.listLiveData.value!!.isEmpty() && planList() == listOf(PlanBean(month, 0, "0.00")) }
    }
}
