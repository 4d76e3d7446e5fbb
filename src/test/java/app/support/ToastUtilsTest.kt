/*
 * Checks `ToastUtils` under Robolectric. A toast from the main thread shows at once, while one
 * from a background thread shows only after the main looper runs. The fragment helpers `toastInfo`
 * and `showError` show a toast only once the fragment is attached to an activity.
 */
package app.support

import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import support.toastInfo
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class ToastUtilsTest {
    @Test
    fun showsOnTheMainThreadFromAnyThreadAndFromFragments() {
        ToastUtils.show(RuntimeEnvironment.getApplication(), "提交成功，感谢您的反馈")
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast())

        thread { ToastUtils.show(RuntimeEnvironment.getApplication(), "后台线程") }.join()
        // The background call posts to the main looper, so the looper is idled to run it.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("后台线程", ShadowToast.getTextOfLatestToast())

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = DialogFragment()
        // Not attached yet: no context, no toast.
        dialog.toastInfo("未显示")
        // The count is still 2 from the two earlier toasts, so the unattached dialog showed
        // nothing.
        assertEquals(2, ShadowToast.shownToastCount())
        // `commitNow` attaches the dialog synchronously, so it has a context before the next call.
        activity.supportFragmentManager.beginTransaction().add(dialog, "d").commitNow()
        dialog.toastInfo("添加成功")
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast())
        ToastUtils.showError(dialog, "购买失败，请稍后再试")
        assertEquals("购买失败，请稍后再试", ShadowToast.getTextOfLatestToast())
    }
}
