/*
 * Two suspend function objects finish a VIP re-check on the fragment. Each first hides the loading
 * dialog. The success one then either takes the fragment's VIP success path or shows an error
 * toast, and the error one always toasts.
 */
package com.welsalia.common.module.mine.vip

import app.support.ToastUtils
import com.welsalia.common.AdManager
import com.welsalia.common.data.bean.UserInfo
import kotlinx.coroutines.CoroutineScope

/** After the user info reload of "re-check VIP": VIP now, or still not. */
class VipCheckSuccessAction(private val fragment: AhzyVipFragment<*, *>) : suspend (CoroutineScope, UserInfo) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, info: UserInfo) {
        fragment.bindSuspend.hideLoading()
        // The info argument is ignored; VIP status is read from AdManager instead.
        if (AdManager.isVip(fragment.requireContext())) fragment.onVipSuccess()
        else ToastUtils.showError(fragment, "未查询到会员信息")
    }
}

class VipCheckErrorAction(private val fragment: AhzyVipFragment<*, *>) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, error: Throwable) {
        fragment.bindSuspend.hideLoading()
        // The error's message is not shown to the user.
        ToastUtils.showError(fragment, "查询失败，请稍后再试")
    }
}
