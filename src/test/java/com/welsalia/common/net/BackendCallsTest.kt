/*
 * Runs the app's own API clients, `MainApiHolder().mainApi` and `RetrofitServiceProvider().myApi`,
 * against a local `BackendServer`, which they reach through the system property `app.backend.url`.
 * The `@Before` method points the property at the server, and the `@After` method stops the server
 * and restores the property. Since JUnit 4 makes a new test instance per method, each test gets a
 * fresh server loaded from the data file, so `put` and `putError` affect only that test. The tests
 * cover reading the data, the order of request paths, per-test overrides and how an error envelope
 * becomes a `RetrofitException`.
 */
package com.welsalia.common.net

import api.MainApiHolder
import backend.BackendServer
import com.lormetec.subsidyforhomeappliances.data.net.RetrofitServiceProvider
import com.welsalia.base.net.exception.ErrorKind
import com.welsalia.base.net.exception.RetrofitException
import com.welsalia.common.data.bean.FeedbackRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** The backend's calls through the app's own AhzyApi / MyApi, built as the app builds them. */
class BackendCallsTest {
    /**
     * The server is started when the instance is built, that is, once per test method.
     */
    private val server = BackendServer().start()
    private var previousUrl: String? = null

    @Before
    fun pointAtServer() {
        // `setProperty` returns the earlier value, which `stop` puts back.
        previousUrl = System.setProperty("app.backend.url", server.url)
    }

    /** Puts back the app tests' backend setting, which they set once for the whole run. */
    @After
    fun stop() {
        server.stop()
        // If there was no earlier value, the property is cleared instead.
        previousUrl?.let { System.setProperty("app.backend.url", it) } ?: System.clearProperty("app.backend.url")
    }

    @Test
    fun frameworkCallsReadTheBackend() = runBlocking {
        val api = MainApiHolder().mainApi
        val config = api.getConfig()
        // Every config value arrives as a string; a value that is not a string is sent as its JSON
        // text.
        assertEquals("[\"京东\",\"淘宝\",\"抖音\",\"拼多多\"]", config["platform"])
        assertTrue(config["jd"]!!.startsWith("[{\"title\":"))
        assertEquals("true", config["vip_enabled"])
        assertTrue(api.getAdOptions().single { it.position == "native_my_ad" }.status)
        assertFalse(api.getUserInfo().vip)
        assertEquals(listOf(1L, 2L, 3L), api.getGoodsList().map { it.id })
        api.feedback(FeedbackRequest("补贴价格没有显示", "13800000000"))
        assertEquals(mapOf("content" to "补贴价格没有显示", "contact" to "13800000000"), server.feedbacks.single())
        // Each call hits exactly one path, in the order the calls were made.
        assertEquals(listOf("api/config", "api/ad/options", "api/user/info", "api/vip/goods", "api/feedback"), server.requests)
    }

    @Test
    fun perTestDataAndCouponsByType() = runBlocking {
        server.put("api/user/info", "{\"vip\":false,\"expireTime\":1767225600000}")
        // A large whole epoch value keeps its exact `Long` value.
        assertEquals(1767225600000L, MainApiHolder().mainApi.getUserInfo().expireTime)
        val myApi = RetrofitServiceProvider().myApi
        val appliances = myApi.getCoupons(1)
        assertTrue(appliances.isNotEmpty() && appliances.all { it.title.isNotEmpty() && it.url.startsWith("https://") })
        // Type 0 answers with the coupons of every type, so it returns more than type 1 alone.
        assertTrue(myApi.getCoupons(0).size > appliances.size)
        // Index 0 is the user-info call, so the first coupon request is at index 1, with its type
        // sent in the query.
        assertEquals("api/coupon/list?type=1", server.requests[1])
    }

    @Test
    fun serverErrorCodeThrowsRetrofitException() {
        server.putError("api/user/info", 401, "登录已过期")
        // The server answers an error with HTTP 200 and puts the code in the envelope, so the
        // exception is driven by the envelope code, not by the HTTP status.
        val e = assertThrows(RetrofitException::class.java) { runBlocking { MainApiHolder().mainApi.getUserInfo() } }
        assertEquals(ErrorKind.SERVER, e.kind)
        assertEquals(401, e.response.code)
        assertEquals("登录已过期", e.response.msg)
    }
}
