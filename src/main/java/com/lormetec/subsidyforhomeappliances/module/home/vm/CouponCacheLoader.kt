/*
 * Reads the coupon list cached for the platform chosen in a PlatformViewModel. The model's type
 * picks a config key, and Gson parses the stored JSON, when there is any, into the returned list.
 */
package com.lormetec.subsidyforhomeappliances.module.home.vm

import com.welsalia.common.util.ConfigUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lormetec.subsidyforhomeappliances.data.bean.CouponBean

class CouponCacheLoader(private val model: PlatformViewModel) {
    class CouponCacheTypeToken : TypeToken<List<CouponBean?>?>()

    fun load(): MutableList<CouponBean?> {
        val couponList = mutableListOf<CouponBean?>()
        /**
         * Types 0, 1 and 2 have their own keys; any other type, such as 3 or -1, uses "dd".
         */
        val cacheKey = when (model.type) {
            0 -> "jd"
            1 -> "tb"
            2 -> "dy"
            else -> "dd"
        }

        val cacheValue = ConfigUtil.getValue(cacheKey)
        /**
         * With no cached value the result is an empty list, not null.
         */
        if (cacheValue != null) {
            val couponCacheType = CouponCacheTypeToken().type
            val couponCache: List<CouponBean> = Gson().fromJson(cacheValue, couponCacheType)
            couponList.addAll(couponCache)
        }

        return couponList
    }
}
