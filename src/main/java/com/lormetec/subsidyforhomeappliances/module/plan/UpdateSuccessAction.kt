/*
 * Runs after a diary update succeeds: shows a toast on the bind dialog, refreshes the fragment's
 * list and posts DiaryChangeEvent for the plan list. It then cancels the alert dialog only when
 * one was given, since it may be null.
 */
package com.lormetec.subsidyforhomeappliances.module.plan

import android.app.Dialog

import app.support.ToastUtils
import event.DiaryChangeEvent
import org.greenrobot.eventbus.EventBus
import com.rainy.dialog.CommonBindDialog
import com.lormetec.subsidyforhomeappliances.databinding.DialogAddDiaryBinding

//点击确定更新的回调
class UpdateSuccessAction(
    private val bindDialog: CommonBindDialog<DialogAddDiaryBinding>,
    private val fragment: DiaryFragment,
    private val alertDialog: Dialog?
) : () -> Unit {
    override fun invoke() {
        ToastUtils.showToast(bindDialog, "更新成功")
        fragment.viewModel.refresh()
        EventBus.getDefault().post(DiaryChangeEvent())
        alertDialog?.cancel()
    }
}
