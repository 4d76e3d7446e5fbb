package com.lormetec.subsidyforhomeappliances.module.plan

import android.app.Dialog
import org.greenrobot.eventbus.EventBus
import com.rainy.dialog.CommonBindDialog
import com.lormetec.subsidyforhomeappliances.databinding.DialogAddDiaryBinding
import event.DiaryChangeEvent
import support.toastInfo

class AddDiarySuccessAction(
    private val bindDialog: CommonBindDialog<DialogAddDiaryBinding>,
    private val fragment: DiaryFragment,
    private val dialog: Dialog?
) : () -> Unit {
    /**
     * Toast, reload this list, post DiaryChangeEvent to other subscribers, then close the
     * dialog if one exists.
     */
    override fun invoke() {
        bindDialog.toastInfo("添加成功")
        fragment.viewModel.reload()
        EventBus.getDefault().post(DiaryChangeEvent())
        dialog?.cancel()
    }

}
