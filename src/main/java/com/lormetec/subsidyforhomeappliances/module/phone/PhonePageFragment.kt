package com.lormetec.subsidyforhomeappliances.module.phone

import android.content.res.Resources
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
import display.DisplayHelper
import event.RefreshModelEvent
import event.RefreshPhoneEvent
import eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class PhonePageFragment : MYBaseFragment<FragmentPhonePageBinding, PhoneViewModel>() {

    /**
     * Resolved through Koin and scoped to this fragment.
     */
    override val viewModel: PhoneViewModel by viewModel<PhoneViewModel>()
    var popupWindow: com.qmuiteam.qmui.widget.popup.OooO00o_2? = null

    companion object {
        const val MODE_NONE = 0
    }

    /**
     * Delivered on the main thread, so the bound view model changes on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshModelEvent) {
        viewModel.updateInfo(PhoneInfo::model, event.model)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshPhoneEvent) {
        // Only the brand is copied into the shown info; the full phone is kept as selectedPhone.
        viewModel.updateInfo(PhoneInfo::brand, event.phone.brand)
        viewModel.selectedPhone = event.phone

    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        mbind.page = this
        mbind.viewModel = viewModel
        mbind.lifecycleOwner = this

        // The listener holds this fragment, so it must not outlive the view.
        mbind.radioGroup.setOnCheckedChangeListener(PhoneCheckedChangeListener(this))
    }

    fun showListPopup(
        view: View, data: ArrayList<String>, onItemClick: (
            model: String, getModelList: Int
        ) -> Unit
    ) {
        val context = context
        // requireContext throws if the fragment is detached. The adapter and the click listener
        // share the same data list, so click positions index into it.
        val adapter = ArrayAdapter(requireContext(), R.layout.item_brand_model_listpopup, data)
        val listener = PhoneItemClickListener(data, onItemClick, this)

        val popup =
            com.qmuiteam.qmui.widget.popup.OooO00o_2(context, DisplayHelper.dpToPx(context, 340))

        // The list is capped at 360 dp, turned into pixels for the current screen density.
        val qMUIListView = QMUIWrapContentListView(context, DisplayHelper.dpToPx(context, 360))
        qMUIListView.adapter = adapter
        qMUIListView.isVerticalScrollBarEnabled = false
        qMUIListView.onItemClickListener = listener
        qMUIListView.divider = null
        popup.OooOoo0 = qMUIListView
        popup.OooOO0 = 3
        popup.OooOo0o = 1
        popup.OooOO0o = true

        popup.OooOo0O = DisplayHelper.dpToPx(context, 5)
        popup.OooOo0O = DisplayHelper.dpToPx(context, 16)

        // Reuse the shared "default" skin manager, creating and registering it on first use
        val skinContext = context!!
        val resources: Resources = skinContext.applicationContext.resources
        val packageName = skinContext.applicationContext.packageName
        var qmuiSkinManager = QMUISkinManager.OooO.get("default")
        if (qmuiSkinManager == null) {
            qmuiSkinManager = QMUISkinManager("default", resources, packageName)
            QMUISkinManager.OooO.put("default", qmuiSkinManager)
        }
        popup.OooO0oO = qmuiSkinManager
        popup.OooO0o = PopupWindow.OnDismissListener {}
        popup.OooO0Oo(view)
        // Only the last popup shown is kept; an earlier one is overwritten.
        popupWindow = popup

    }
}
