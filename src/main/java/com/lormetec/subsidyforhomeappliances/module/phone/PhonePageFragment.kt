/*
 * Shows the phone selection page, binding a Koin-provided PhoneViewModel and this fragment into
 * its data-binding layout. Two EventBus handlers copy a refreshed model or phone into the view
 * model on the main thread; a phone event also replaces the selected phone. showListPopup anchors
 * a list of strings to a view and hands each tap to PhoneItemClickListener with the caller's
 * callback.
 */
package com.lormetec.subsidyforhomeappliances.module.phone

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.PopupWindow
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.widget.QMUIWrapContentListView
import com.lormetec.subsidyforhomeappliances.R
import com.lormetec.subsidyforhomeappliances.data.bean.PhoneInfo
import com.lormetec.subsidyforhomeappliances.databinding.FragmentPhonePageBinding
import com.lormetec.subsidyforhomeappliances.module.base.MYBaseFragment
import com.lormetec.subsidyforhomeappliances.module.phone.vm.PhoneViewModel
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.popup.QMUIPopup
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import kotlin.jvm.internal.MutablePropertyReference1Impl
import event.RefreshModelEvent
import event.RefreshPhoneEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class PhonePageFragment : MYBaseFragment<FragmentPhonePageBinding, PhoneViewModel>() {

    /**
     * The JVM getter is renamed because its default name, getViewModel, would clash with the
     * overridden base-class method below, which returns this same lazily resolved instance.
     */
    @get:JvmName("phoneViewModel")
    val viewModel: PhoneViewModel by viewModel<PhoneViewModel>()
    override fun getViewModel(): PhoneViewModel = viewModel
    var popupWindow: QMUIPopup? = null

    companion object {
        const val MODE_NONE = 0
    }

    /**
     * Property reference to PhoneInfo.isOpen. A wrong receiver type or a null value throws.
     */
    object IsOpenProperty : MutablePropertyReference1Impl(PhoneInfo::class.java, "isOpen", "isOpen()Z", 0) {
        override fun get(receiver: Any?): Any? {
            return (receiver as PhoneInfo).isOpen
        }

        override fun set(receiver: Any?, value: Any?) {
            (receiver as PhoneInfo).isOpen = value as Boolean
        }
    }

    /**
     * Runs on the main thread, so the view model can update bound state directly; only the model
     * field is changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshModelEvent) {
        viewModel.updateInfo(PhoneInfo::model, event.model)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshPhoneEvent) {
        // The brand is written first, then the whole phone is stored as selectedPhone.
        viewModel.updateInfo(PhoneInfo::brand, event.phone.brand)
        viewModel.selectedPhone = event.phone

    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        // page exposes this fragment to the layout, and lifecycleOwner lets lifecycle-aware
        // bindings refresh the views.
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        mViewBinding.lifecycleOwner = this

        // Radio selection changes go to PhoneCheckedChangeListener, which is given this fragment.
        mViewBinding.radioGroup.setOnCheckedChangeListener(PhoneCheckedChangeListener(this))
    }

    fun showListPopup(
        view: View, data: ArrayList<String>, onItemClick: (
            text: String, index: Int
        ) -> Unit
    ) {
        val context = context
        // Each string in data becomes one row; the same list goes to the click listener so a
        // tapped index maps back to its text.
        val adapter = ArrayAdapter(requireContext(), R.layout.item_brand_model_listpopup, data)
        val listener = PhoneItemClickListener(data, onItemClick, this)

        // The popup width is 340 dp converted to pixels, and the list below is capped at 360 dp.
        val popup =
            QMUIPopups.popup(context, QMUIDisplayHelper.dp2px(context, 340))

        val qMUIListView = QMUIWrapContentListView(context, QMUIDisplayHelper.dp2px(context, 360))
        qMUIListView.adapter = adapter
        qMUIListView.isVerticalScrollBarEnabled = false
        qMUIListView.onItemClickListener = listener
        qMUIListView.divider = null
        popup.view(qMUIListView)
        popup.animStyle(QMUIPopup.ANIM_GROW_FROM_CENTER)
        popup.preferredDirection(QMUIPopup.DIRECTION_BOTTOM)
        popup.shadow(true)

        popup.offsetYIfBottom(QMUIDisplayHelper.dp2px(context, 5))
        popup.offsetYIfBottom(QMUIDisplayHelper.dp2px(context, 16))

        // Reuse the shared "default" skin manager, creating and registering it on first use
        popup.skinManager(QMUISkinManager.defaultInstance(context!!))
        popup.onDismiss(PopupWindow.OnDismissListener {})
        popup.show(view)
        popupWindow = popup

    }
}
