/*
 * Configures a centred dialog, built from the hint layout at width scale 1f, that asks whether to
 * clear a consumption-plan entry. Filling in the layout's text and buttons is delegated to
 * HintDialogBinder. The onClickOk callback, an UpdateDiaryAction, is passed on as that binder's ()
 * -> Unit OK callback.
 */
package com.lormetec.subsidyforhomeappliances.util

import android.view.Gravity
import com.rainy.dialog.CommonBindDialog
import com.lormetec.subsidyforhomeappliances.databinding.DialogHintLayoutBinding
import com.lormetec.subsidyforhomeappliances.R
import com.lormetec.subsidyforhomeappliances.module.plan.UpdateDiaryAction

class ClearPlanDialogBinder(
    private val title: String,
    private val onClickCancel: () -> Unit,
    private val onClickOk: UpdateDiaryAction
) : (CommonBindDialog<DialogHintLayoutBinding>) -> Unit {

    /**
     * Fixed question text that asks whether to clear this spending-plan entry.
     */
    private val content = "是否清空该条消费计划？"

    override fun invoke(dialog: CommonBindDialog<DialogHintLayoutBinding>) {
        with(dialog) {
            dialogBindingLayoutRes = R.layout.dialog_hint_layout
            dialogWidthScale = 1f
            dialogWindowGravity = Gravity.CENTER
            // The title comes from the caller, but the content is always the fixed text above.
            dialogBindingInitializer = HintDialogBinder(
                title = title,
                content = content,
                onClickCancel = onClickCancel,
                onClickOk = onClickOk
            )
        }
    }

}
