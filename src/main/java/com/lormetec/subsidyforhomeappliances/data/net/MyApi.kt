package com.lormetec.subsidyforhomeappliances.data.net

import com.lormetec.subsidyforhomeappliances.data.bean.CouponBean
import retrofit2.http.GET
import retrofit2.http.Query

interface MyApi {
    /** Coupons of one category; type is the index of the 平台 tab (0 = 全部). */
    @GET("api/coupon/list")
    suspend fun getCoupons(@Query("type") type: Int): List<CouponBean>
}
