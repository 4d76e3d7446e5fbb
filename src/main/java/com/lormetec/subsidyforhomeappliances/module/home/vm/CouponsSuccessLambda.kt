/*
 * Wraps a coupon-list callback so that it runs only for a non-null list and ignores null.
 */
package com.lormetec.subsidyforhomeappliances.module.home.vm

import com.lormetec.subsidyforhomeappliances.data.bean.CouponBean

class CouponsSuccessLambda(private val success: (MutableList<CouponBean>) -> Unit) {
    operator fun invoke(value: MutableList<CouponBean>?) {
        if (value != null) {
            success(value)
        }
    }
}
