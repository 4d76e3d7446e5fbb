/*
 * Checks that the request-body converter, built around an adapter from the app's shared Moshi
 * instance, produces a body marked as UTF-8 JSON whose bytes are exactly the adapter's JSON, with
 * the Chinese text written as raw UTF-8 characters.
 */
package com.welsalia.base.net.convert

import com.welsalia.common.data.bean.FeedbackRequest
import network.RetrofitClientHelper
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test

class MoshiRequestBodyConverterTest {
    @Test
    fun writesTheAdapterOutputAsUtf8Json() {
        val converter = MoshiRequestBodyConverter(RetrofitClientHelper.moshi.adapter(FeedbackRequest::class.java))
        val body = converter.convert(FeedbackRequest("无法领取优惠券"))!!
        assertEquals("application/json; charset=UTF-8", body.contentType().toString())
        // The second field of `FeedbackRequest`, left at its default here, does not appear in the
        // written JSON.
        assertEquals("{\"content\":\"无法领取优惠券\"}", Buffer().also { body.writeTo(it) }.readUtf8())
    }
}
