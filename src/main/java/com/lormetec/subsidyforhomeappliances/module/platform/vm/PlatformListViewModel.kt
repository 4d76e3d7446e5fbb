package com.lormetec.subsidyforhomeappliances.module.platform.vm

import android.app.Application
import android.os.Bundle
import com.lormetec.subsidyforhomeappliances.data.bean.CouponBean
import com.lormetec.subsidyforhomeappliances.data.net.MyApi
import com.lormetec.subsidyforhomeappliances.module.base.MYBaseViewModel
import org.koin.java.KoinJavaComponent

/** The coupons of category [type] (0 = all, 1..16 the home menu's categories). */
class PlatformListViewModel(app: Application, bundle: Bundle?) : MYBaseViewModel(app) {
    val type = bundle?.getInt("type") ?: 0

    /** Calls [callback] once: with the coupons, or with null when the load failed. */
    fun loadCoupons(callback: (List<CouponBean>?) -> Unit) {
        execute { KoinJavaComponent.get<MyApi>(MyApi::class.java).getCoupons(type) }
            .onSuccess { callback(it) }
            .onError { callback(null) }
    }
}
