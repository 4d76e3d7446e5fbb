/*
 * Exercises the shared framework pieces the app is built on: the good-comment prompt counted
 * across main-activity starts, the splash consent flow, feedback submission, the audit ad fetcher
 * and the Koin definitions. Most checks reach these pieces through the Koin context the
 * application starts and the backend shared by every test. Restarting the main activity without
 * the launcher is how repeated app starts are simulated. Tests that make a backend route fail put
 * a working answer back in finally, because the backend outlives the test.
 */
package com.lormetec.subsidyforhomeappliances

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import api.RequestApi
import com.lormetec.subsidyforhomeappliances.module.home_tab.HomeTabActivity
import com.rainy.dialog.CommonBindDialog
import com.rainy.dialog.bindDialog
import com.squareup.moshi.Moshi
import com.welsalia.common.auditad.AuditAdFetcher
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.module.main.AhzyMainActivity
import com.welsalia.common.module.main.GoodCommentDialogBinder
import com.welsalia.common.module.mine.AhzyMineViewModel
import com.welsalia.common.module.mine.accountsetting.AccountSettingViewModel
import com.welsalia.common.module.mine.feedback.FeedbackViewModel
import com.welsalia.common.module.mine.vip.service.complaint.AhzyVipServiceComplaintViewModel
import com.welsalia.common.module.web.WebPageViewModel
import com.welsalia.common.module.wechatlogin.WeChatLoginViewModel
import com.welsalia.common.net.AhzyApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class FrameworkHandlersTest : AppTest() {

    /**
     * Returns null when no CommonBindDialog fragment is attached, and also when more than one is.
     */
    private fun prompt(a: Activity) = (a as HomeTabActivity).supportFragmentManager.fragments.filterIsInstance<CommonBindDialog<*>>().singleOrNull()

    /**
     * Builds another HomeTabActivity without an intent, which counts as one more start of the main
     * screen.
     */
    private fun restart() = Robolectric.buildActivity(HomeTabActivity::class.java).setup().get()

    @Test
    fun goodCommentPromptShowsOnceAtTheThirdStartAndItsButtonsWork() {
        // The first two starts show no prompt, and the third one does.
        assertNull(prompt(launchApp()))
        assertNull(prompt(restart()))
        val third = restart()
        val dialog = prompt(third)!!
        dialog.requireDialog().findViewById<View>(R.id.tv_go_comment).performClick()
        waitUntil { !dialog.isAdded }
        // The go-comment button opens the market page for this app's own package.
        assertEquals("market://details?id=${third.packageName}", shadowOf(third).nextStartedActivity.dataString)
        val fourth = restart()
        assertNull(prompt(fourth))
        @Suppress("UNCHECKED_CAST")
        val again = bindDialog<ViewDataBinding>(GoodCommentDialogBinder(fourth as AhzyMainActivity<ViewBinding, AhzyViewModel>))
        again.show(fourth)
        again.requireDialog().findViewById<View>(R.id.tv_close).performClick()
        waitUntil { !again.isAdded }
        // Closing starts no activity, unlike the go-comment button.
        assertNull(shadowOf(fourth).nextStartedActivity)
    }

    @Test
    fun splashOpensTheMetaDataMainAfterConsentAndDecliningClosesWithoutLoading() {
        // Declining the consent dialog must close the splash without starting the main screen.
        val declined = splash(AlertDialog.BUTTON_NEGATIVE)
        waitUntil { true }
        // backend.requests is empty only because AppTest clears it after each test, so this proves
        // declining sent nothing.
        assertTrue(declined.isFinishing && shadowOf(declined).nextStartedActivity == null && backend.requests.isEmpty())
        val agreed = splash(AlertDialog.BUTTON_POSITIVE)
        waitUntil { agreed.isFinishing }
        assertEquals(HomeTabActivity::class.java.name, shadowOf(agreed).nextStartedActivity.component!!.className)
        // Agreeing is what triggers the first config and user-info loads.
        assertTrue(backend.requests.map { it.substringBefore('?') }.containsAll(listOf("api/config", "api/user/info")))
    }

    @Test
    fun feedbackSubmitPostsToastsAndRefreshes() {
        // The view model comes from the Koin context the application set up, so no activity is
        // launched here.
        val vm = GlobalContext.get().get<FeedbackViewModel>()
        var refreshed = false
        // The callback is set before submit, because the test learns that the request finished
        // only through refreshList.
        vm.callback = object : FeedbackViewModel.Callback { override fun refreshList() { refreshed = true } }
        vm.submit("补贴券打不开", "13800000000")
        waitUntil { refreshed }
        // backend.feedbacks holds each posted body in order, so last() is this submission.
        assertEquals(mapOf("content" to "补贴券打不开", "contact" to "13800000000"), backend.feedbacks.last())
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun auditAdFetchReadsTheBackendAndAFailureKeepsTheOldMaterial() = runBlocking {
        val fetcher = AuditAdFetcher()
        fetcher.fetchAuditAdMaterial()
        val material = fetcher.material!!
        assertEquals("家电以旧换新 最高补贴2000元", material.title)
        // From here on the material route answers with a 500 error.
        backend.putError("api/audit/ad/material", 500, "服务繁忙")
        try {
            assertTrue(runCatching { fetcher.fetchAuditAdMaterial() }.isFailure)
            // assertSame shows a failed fetch leaves the previous object in place rather than
            // clearing or replacing it.
            assertSame(material, fetcher.material)
        } finally {
            // The route gets back the JSON of the material read before the failure, serialized
            // with the app's own Moshi, so later tests see the same answer.
            backend.put("api/audit/ad/material", GlobalContext.get().get<Moshi>().adapter(material.javaClass).toJson(material))
        }
    }

    @Test
    fun frameworkDefinitionsResolveAsTheAppStarts() {
        val koin = GlobalContext.get()
        // Each class is resolved by its KClass and type-checked against it.
        listOf(AhzyViewModel::class, FeedbackViewModel::class, AhzyVipServiceComplaintViewModel::class, WebPageViewModel::class,
            AccountSettingViewModel::class, AhzyMineViewModel::class).forEach { assertTrue(it.isInstance(koin.get<Any>(it))) }
        val bundle = Bundle()
        // The Bundle passed as a parameter must reach the view model as the same instance.
        assertSame(bundle, koin.get<WeChatLoginViewModel> { parametersOf(bundle) }.bundle)
        // Two lookups that return the same instance show the API clients and Moshi are shared
        // singletons.
        assertSame(koin.get<AhzyApi>(), koin.get<AhzyApi>())
        assertSame(koin.get<RequestApi>(), koin.get<RequestApi>())
        assertSame(koin.get<Moshi>(), koin.get<Moshi>())
    }
}
