/*
 * Writes the title and content into the hint layout and wires the close and confirm buttons. Each
 * button runs its callback first and then dismisses the dialog.
 */
package com.lormetec.subsidyforhomeappliances.util

import android.app.Dialog
import com.lormetec.subsidyforhomeappliances.databinding.DialogHintLayoutBinding

class HintDialogBinder(
    private val title: String,
    private val content: String,
    private val onClickCancel: () -> Unit,
    private val onClickOk: () -> Unit
) : (DialogHintLayoutBinding, Dialog?) -> Unit {
    override fun invoke(binding: DialogHintLayoutBinding, dialog: Dialog?) {
        binding.title.text = title
        binding.content.text = content
        binding.dialogClose.setOnClickListener {
            onClickCancel()
            // With a null dialog, the callback still runs but nothing is closed.
            dialog?.dismiss()
        }
        binding.dialogNotarize.setOnClickListener {
            onClickOk()
            dialog?.dismiss()
        }
    }

}
