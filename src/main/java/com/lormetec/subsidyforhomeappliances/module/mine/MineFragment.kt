/*
 * Builds the "mine" page on top of AhzyMineFragment. After the base setup, initView binds itself
 * and a Koin-provided MineViewModel into the layout and makes the VIP text open VipFragment. It
 * then styles the status bar, sets the VIP state and shows a native ad in the page's container.
 * The VIP state is worked out once per initView call.
 */
package com.lormetec.subsidyforhomeappliances.module.mine

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.WindowManager.LayoutParams.FLAG_SECURE
import android.widget.TextView
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.AdManager
import com.welsalia.common.module.mine.AhzyMineFragment
import com.welsalia.common.util.ConfigUtil
import com.lormetec.subsidyforhomeappliances.databinding.FragmentMineBinding
import com.lormetec.subsidyforhomeappliances.module.mine.vip.VipFragment
import com.lormetec.subsidyforhomeappliances.util.AdUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

class MineFragment : AhzyMineFragment<FragmentMineBinding, MineViewModel>() {

    private val viewModel: MineViewModel by viewModel()

    @SuppressLint("SetTextI18n")
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        // The binding needs a lifecycle owner so that LiveData such as vipState updates the bound
        // views.
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        mViewBinding.tvVip.setOnClickListener { IntentStarter.create(this).startFragment(VipFragment::class.java) }

        QMUIStatusBarHelper.setStatusBarLightMode(requireActivity())
        QMUIStatusBarHelper.translucent(requireActivity())
        ConfigUtil.getValue("vip_service")

        // vip ui change
        viewModel.vipState.value = if (ConfigUtil.isVipEnabled()) {
            // vipState becomes true only when ConfigUtil's VIP switch is on and AdManager reports
            // VIP; with the switch off it stays false whatever AdManager would say.
            AdManager.isVip(requireContext())
        } else {
            false
        }
        // 隐藏敏感资源
        if (ConfigUtil.isVipEnabled()) {
            // FLAG_SECURE is set on the host activity's window, not just this fragment, which
            // blocks screenshots and hides the content in the recent-apps preview.
            requireActivity().window.setFlags(
                FLAG_SECURE, FLAG_SECURE
            )
        }

        AdUtils.showNativeAd(requireActivity(), "native_my_ad", mViewBinding.adContainer)
    }

    override fun getViewModel(): BaseViewModel = viewModel

    override fun getInfoTextView(): TextView {
        // A new TextView that is never added to this layout, so text the base class puts into it
        // is not displayed.
        return TextView(requireContext())
    }
}
