/*
 * Routes a VIP click: users who are already VIP go straight to onVipSuccess, and all others
 * trigger a user-info reload.
 */
package com.welsalia.common.module.mine.vip

import androidx.viewbinding.ViewBinding
import com.welsalia.common.AdManager

class VipClickAction(private val fragment: AhzyVipFragment<ViewBinding, AhzyVipViewModel>) :
    () -> Unit {
    override fun invoke() {
        if (AdManager.isVip(fragment.requireContext())) {
            fragment.onVipSuccess()
        } else {
            fragment.bindSuspend.showLoading()
            // Reloads user info while the loading indicator shows, and the two check actions
            // receive the result.
            val coroutine = fragment.bindSuspend.execute {
                AdManager.loadUserInfo(fragment.requireContext())
            }
                coroutine.onSuccess(VipCheckSuccessAction(fragment))
            coroutine.onError(VipCheckErrorAction(fragment))
        }
    }
}
