package com.welsalia.common.module.mine.vip

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.support.ToastUtils
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.rainy.dialog.CommonBindDialog
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.coroutine.Coroutine
import com.welsalia.common.AdManager
import com.welsalia.common.R
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.PayOrder
import kotlinx.coroutines.CoroutineScope
import listener.OnItemClickListener
import pay.PaySdk

/**
 * The VIP page: lists the VIP goods, buys the one tapped through the pay SDK, re-checks the VIP
 * state on request. Becoming VIP is decided by the backend's user info alone.
 */
@Suppress("UNCHECKED_CAST")
abstract class AhzyVipFragment<VB : ViewBinding, VM : AhzyVipViewModel> : BaseVMFragment<VB, VM>() {
    var mTopBar: QMUITopBarLayout? = null

    @JvmField
    var waitingPayResult = false

    @JvmField
    var pendingOrder: PayOrder? = null

    @JvmField
    val loadingDialog: Lazy<CommonBindDialog<ViewDataBinding>> = lazy {
        CommonBindDialog<ViewDataBinding>().apply { dialogBindingLayoutRes = R.layout.ahzy_dialog_loading }
    }

    val bindSuspend = BindSuspend()

    inner class BindSuspend {
        fun showLoading() {
            if (!loadingDialog.value.isAdded) loadingDialog.value.show(requireActivity())
        }

        fun hideLoading() = loadingDialog.value.dismissAllowingStateLoss()

        fun <T> execute(block: suspend CoroutineScope.() -> T): Coroutine<T> = getViewModel().execute(block)
    }

    private val self get() = this as AhzyVipFragment<ViewBinding, AhzyVipViewModel>
    private val vipViewModel get() = getViewModel() as AhzyVipViewModel

    open fun isLightStatusBar(): Boolean = true
    abstract fun getPriceItemLayoutId(): Int?
    abstract fun getPriceItemMargin(): Int?
    abstract fun getPriceRecyclerView(): RecyclerView?
    abstract fun getReCheckVipTextView(): TextView
    abstract fun getProtocolTextView(): TextView

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        getProtocolTextView().text = "开通即表示同意《会员服务协议》"
        getReCheckVipTextView().setOnClickListener { VipClickAction(self).invoke() }
        val layoutId = getPriceItemLayoutId() ?: return
        val adapter = object : CommonAdapter<GoodInfo>(clickListener = object : OnItemClickListener<GoodInfo> {
            override fun onItemClick(itemView: View, view: View, item: GoodInfo) = buy(item)
        }) {
            override fun getLayoutId(): Int = layoutId
        }
        getPriceRecyclerView()?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter
        }
        vipViewModel.goodsList.observe(viewLifecycleOwner) { adapter.submitList(it) }
        vipViewModel.loadGoods()
    }

    /** Hands the order for [good] to the pay app; back on this page, [onResume] asks the user for the result. */
    fun buy(good: GoodInfo) {
        val order = PayOrder(System.currentTimeMillis().toString(), good)
        pendingOrder = order
        waitingPayResult = true
        bindSuspend.showLoading()
        PaySdk.pay(order.orderNo, good.price)
    }

    /** Asks the pay SDK for the pending order's result; paid reloads the user info, VIP or not decides. */
    fun checkPayResult() {
        val order = pendingOrder ?: return
        if (!PaySdk.queryResult(order.orderNo)) {
            pendingOrder = null
            VipPurchaseCallback(self).invoke(false, null, null)
        } else bindSuspend.execute { AdManager.loadUserInfo(requireContext()) }
            .onSuccess {
                pendingOrder = null
                VipPurchaseCallback(self).invoke(AdManager.isVip(requireContext()), null, null)
            }
            .onError { VipPurchaseCallback(self).invoke(false, null, it.message) }
    }

    /** The prompt for a payment whose result is not known: 已支付 checks again, 未支付 gives up the order. */
    fun showPayResultDialog() {
        val dialog = AlertDialog.Builder(requireContext()).create()
        val callback = PayResultDialogCallback(dialog, self)
        dialog.setTitle(callback.title)
        dialog.setMessage(callback.content)
        dialog.setCancelable(false)
        dialog.setButton(Dialog.BUTTON_POSITIVE, callback.confirmText) { _, _ -> callback.onPayConfirmed() }
        dialog.setButton(Dialog.BUTTON_NEGATIVE, callback.cancelText) { _, _ -> callback.onPayDismissed() }
        dialog.show()
    }

    override fun onResume() {
        super.onResume()
        // Back from the pay app without an answer.
        if (waitingPayResult && pendingOrder != null) showPayResultDialog()
    }

    open fun onVipSuccess() {
        ToastUtils.showSuccess(this, "您已是会员")
        activity?.finish()
    }
}
