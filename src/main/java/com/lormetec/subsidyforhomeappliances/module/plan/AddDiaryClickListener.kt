/*
 * Handles the confirm button of the add-diary dialog. It reads the name and price fields and
 * either asks the fragment's view model to add a Diary, with AddDiarySuccessAction as the success
 * callback, or shows a toast through the dialog.
 */
package com.lormetec.subsidyforhomeappliances.module.plan

import android.app.Dialog
import android.view.View
import com.rainy.dialog.CommonBindDialog
import com.lormetec.subsidyforhomeappliances.data.db.Diary
import com.lormetec.subsidyforhomeappliances.databinding.DialogAddDiaryBinding
import support.toastInfo

class AddDiaryClickListener(
    private val binding: DialogAddDiaryBinding,
    private val fragment: DiaryFragment,
    private val commonDialog: CommonBindDialog<DialogAddDiaryBinding>,
    private val dialog: Dialog?
) : View.OnClickListener {
    override fun onClick(v: View) {
        val etName = binding.etName.text.toString()
        val etPrice = binding.etPrice.text.toString()
        // Both fields must be non-empty; the text is not trimmed, so a lone space passes this
        // check.
        if (etName.isNotEmpty() && etPrice.isNotEmpty()) {
            fragment.viewModel.addDiary(
                Diary(title = etName, money = etPrice),
                success = AddDiarySuccessAction(commonDialog, fragment, dialog)
            )
        } else {
            commonDialog.toastInfo("请填写完整信息")
        }
    }
}
