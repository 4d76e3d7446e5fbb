/*
 * Declares the backend endpoints as Retrofit suspend functions. There are five GETs, for config,
 * ad options, user info, VIP goods and audit ad material, and one POST that sends feedback as the
 * request body.
 */
package com.welsalia.common.net

import com.welsalia.common.data.bean.AdOption
import com.welsalia.common.data.bean.AuditAdMaterialResp
import com.welsalia.common.data.bean.FeedbackRequest
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.UserInfo
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The framework's backend calls. Each returns the envelope's data; a non-zero code throws RetrofitException.
 */
interface AhzyApi {
    /**
     * The paths have no leading slash, so Retrofit resolves them against the client's base URL.
     */
    @GET("api/config")
    suspend fun getConfig(): Map<String, String>

    @GET("api/ad/options")
    suspend fun getAdOptions(): List<AdOption>

    @GET("api/user/info")
    suspend fun getUserInfo(): UserInfo

    @GET("api/vip/goods")
    suspend fun getGoodsList(): List<GoodInfo>

    @GET("api/audit/ad/material")
    suspend fun getAuditAdMaterial(): AuditAdMaterialResp

    /**
     * Typed Any?; FeedbackViewModel drops the result.
     */
    @POST("api/feedback")
    suspend fun feedback(@Body request: FeedbackRequest): Any?
}
