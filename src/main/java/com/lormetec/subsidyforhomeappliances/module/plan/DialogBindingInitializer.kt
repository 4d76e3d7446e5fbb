/*
 * Wires the add-diary dialog's views once its binding exists: the close button cancels the dialog,
 * and the confirm button gets an AddDiaryClickListener carrying the same binding, fragment, dialog
 * wrapper and dialog.
 */
package com.lormetec.subsidyforhomeappliances.module.plan

import android.app.Dialog
import com.rainy.dialog.CommonBindDialog
import com.lormetec.subsidyforhomeappliances.databinding.DialogAddDiaryBinding

class DialogBindingInitializer(
    private val fragment: DiaryFragment,
    private val bindDialog: CommonBindDialog<DialogAddDiaryBinding>
) :
    (DialogAddDiaryBinding, Dialog?) -> Unit {
    override fun invoke(binding: DialogAddDiaryBinding, dialog: Dialog?) {
        binding.dialogClose.setOnClickListener { dialog?.cancel() }
        binding.dialogNotarize.setOnClickListener(
            AddDiaryClickListener(
                binding,
                fragment,
                bindDialog,
                dialog
            )
        )
    }
}
