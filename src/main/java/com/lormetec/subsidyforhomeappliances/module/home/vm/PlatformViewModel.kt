package com.lormetec.subsidyforhomeappliances.module.home.vm

import android.app.Application
import android.os.Bundle
import com.lormetec.subsidyforhomeappliances.data.bean.CouponBean
import com.lormetec.subsidyforhomeappliances.module.base.MYBaseViewModel

class PlatformViewModel(app: Application, bundle: Bundle) : MYBaseViewModel(app) {

    /**
     * A missing "type" argument defaults to 1, which CouponCacheLoader reads as "tb".
     */
    val type = bundle.getInt("type", 1)

    /** Hands the coupons cached in the remote config for this platform to [success]. */
    fun loadCoupons(success: (MutableList<CouponBean>) -> Unit) {
        execute { CouponCacheLoader(this@PlatformViewModel).load().filterNotNull().toMutableList() }
            .onSuccess { CouponsSuccessLambda(success)(it) }
    }

}
