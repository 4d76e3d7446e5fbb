/*
 * Gives pages one shared DialogManager through which they show the confirm dialog. Each
 * showConfirmDialog call builds a new dialog from the title and the two callbacks, shows it on the
 * given activity, and returns it so the caller can close it later.
 */
package com.lormetec.subsidyforhomeappliances.util

import androidx.fragment.app.FragmentActivity
import com.lormetec.subsidyforhomeappliances.databinding.DialogHintLayoutBinding
import com.lormetec.subsidyforhomeappliances.module.plan.UpdateDiaryAction
import com.rainy.dialog.CommonBindDialog
import com.rainy.dialog.bindDialog

class DialogManager private constructor() {

    /** Shows the centered confirm dialog of [ClearPlanDialogBinder]: cancel runs [onCancel], OK runs [onOk]. */
    fun showConfirmDialog(
        activity: FragmentActivity,
        title: String,
        content: String,
        onCancel: () -> Unit,
        onOk: UpdateDiaryAction
    ): CommonBindDialog<DialogHintLayoutBinding> =
        bindDialog(ClearPlanDialogBinder(title, onCancel, onOk)).apply { show(activity) }

    companion object {
        /**
         * Built on first access. The default mode of lazy is synchronized, so threads that race on
         * the first call still share one instance.
         */
        val instance: DialogManager by lazy { DialogManager() }
    }
}
