/*
 * Prefills the add-diary layout with an existing Diary's title and money. The close button cancels
 * the dialog. The confirm button goes to a SaveDiaryClickListener, which writes any edits back
 * into that same Diary object.
 */
package com.lormetec.subsidyforhomeappliances.module.plan

import android.app.Dialog

import com.rainy.dialog.CommonBindDialog
import com.lormetec.subsidyforhomeappliances.data.db.Diary
import com.lormetec.subsidyforhomeappliances.databinding.DialogAddDiaryBinding

class BindDiaryDialogAction(
    private val item: Diary,
    private val fragment: DiaryFragment,
    private val bindDialog: CommonBindDialog<DialogAddDiaryBinding>
) : (DialogAddDiaryBinding, Dialog) -> Unit {
    override fun invoke(binding: DialogAddDiaryBinding, dialog: Dialog) {
        binding.etName.setText(item.title)
        binding.etPrice.setText(item.money)
        binding.dialogClose.setOnClickListener { dialog.cancel() }
        binding.dialogNotarize.setOnClickListener(SaveDiaryClickListener(binding, item, fragment, bindDialog, dialog))
    }
}
