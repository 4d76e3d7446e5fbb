package com.lormetec.subsidyforhomeappliances.module.plan

import android.app.Dialog
import bus.MessageBus
import com.rainy.dialog.CommonBindDialog
import com.lormetec.subsidyforhomeappliances.databinding.DialogAddDiaryBinding
import event.AddDiarySuccessEvent
import support.toastInfo

class AddDiarySuccessAction(
    private val bindDialog: CommonBindDialog<DialogAddDiaryBinding>,
    private val fragment: DiaryFragment,
    private val dialog: Dialog?
) : () -> Unit {
    /**
     * Toast, reload this list, post AddDiarySuccessEvent to other subscribers, then close the
     * dialog if one exists.
     */
    override fun invoke() {
        bindDialog.toastInfo("添加成功")
        fragment.viewModel.reload()
        MessageBus.getDefault().post(AddDiarySuccessEvent())
        dialog?.cancel()
    }

}
