/*
 * Fills in the hooks of AhzyVipFragment for the VIP page. The price rows use the item_vip layout,
 * a margin value of 15 and the binding's RecyclerView, and the re-check and protocol text views
 * also come from FragmentVipBinding. initView runs the base setup first, then styles the status
 * bar, sets the binding variables and clears the top bar title. The window gets FLAG_SECURE when
 * ConfigUtil's VIP switch is on.
 */
package com.lormetec.subsidyforhomeappliances.module.mine.vip

import android.os.Bundle
import android.view.View
import android.view.WindowManager.LayoutParams.FLAG_SECURE
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.util.ConfigUtil
import com.lormetec.subsidyforhomeappliances.R
import com.lormetec.subsidyforhomeappliances.databinding.FragmentVipBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

class VipFragment : AhzyVipFragment<FragmentVipBinding, VipViewModel>() {


    private val viewModel: VipViewModel by viewModel()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        QMUIStatusBarHelper.setStatusBarLightMode(requireActivity())
        QMUIStatusBarHelper.translucent(requireActivity())

        mViewBinding.viewModel = viewModel
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = this

        // The title is only cleared when mTopBar is non-null; otherwise this line does nothing.
        mTopBar?.setTitle("")

        // 隐藏敏感资源
        if (ConfigUtil.isVipEnabled()) {
            requireActivity().window.setFlags(
                FLAG_SECURE, FLAG_SECURE
            )
        }

    }

    override fun isLightStatusBar(): Boolean = false
    override fun getViewModel(): BaseViewModel = viewModel

    override fun getPriceItemLayoutId(): Int? = R.layout.item_vip

    /**
     * The base class decides what unit this 15 is measured in.
     */
    override fun getPriceItemMargin(): Int? = 15

    override fun getPriceRecyclerView(): RecyclerView? = mViewBinding.priceRecyclerView

    // check vip tips
    override fun getReCheckVipTextView(): TextView = mViewBinding.reCheckVip

    override fun getProtocolTextView(): TextView = mViewBinding.protocol




}
