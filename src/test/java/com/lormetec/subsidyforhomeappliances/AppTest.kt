package com.lormetec.subsidyforhomeappliances

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import backend.BackendServer
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.lormetec.subsidyforhomeappliances.module.home_tab.HomeTabActivity
import com.welsalia.common.AdManager
import com.welsalia.common.util.AdOptionUtil
import com.welsalia.common.util.ConfigUtil
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.fail
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Runs the app as its user starts it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        val backend: BackendServer = BackendServer().start().also { System.setProperty("app.backend.url", it.url) }
    }

    @After
    fun stopApp() {
        stopKoin()
        ConfigUtil.configs = emptyMap()
        AdOptionUtil.options = emptyMap()
        AdManager.userInfo = null
        TTAdSdk.REQUESTED_CODE_IDS.clear()
        backend.requests.clear()
        // Activities of a test are never destroyed: a fresh EventBus drops their subscriptions.
        EventBus::class.java.getDeclaredField("defaultInstance").run { isAccessible = true; set(null, null) }
    }

    /** Runs the main looper until [done], while the network answers on its own threads. */
    fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) fail("timed out")
            Thread.sleep(10)
        }
    }

    /** The manifest's launcher with its privacy consent answered by [button]. */
    @Suppress("UNCHECKED_CAST")
    fun splash(button: Int): Activity {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup().get()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
        return splash
    }

    /** The manifest's launcher, the privacy consent agreed, then the main activity it opens. */
    fun launchApp(): HomeTabActivity {
        val splash = splash(AlertDialog.BUTTON_POSITIVE)
        var next: Intent? = null
        waitUntil { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
        return Robolectric.buildActivity(HomeTabActivity::class.java, next).setup().get().also { waitUntil { true } }
    }
}
