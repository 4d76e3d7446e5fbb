/*
 * Handles a purchase result: it hides loading, then on success shows a toast and calls
 * onVipSuccess, and otherwise shows an error toast.
 */
package com.welsalia.common.module.mine.vip

import androidx.viewbinding.ViewBinding
import app.support.ToastUtils

class VipPurchaseCallback(val fragment: AhzyVipFragment<ViewBinding, AhzyVipViewModel>) :
    (Boolean, Int?, String?) -> Unit {
    override fun invoke(success: Boolean, code: Int?, message: String?) {
        fragment.bindSuspend.hideLoading()
        if (success) {
            ToastUtils.showSuccess(fragment, "购买成功")
            fragment.onVipSuccess()
        } else {
            // Falls back to a generic try-again message when message is null.
            ToastUtils.showError(fragment, message ?: "购买失败，请稍后再试")
        }
    }
}
