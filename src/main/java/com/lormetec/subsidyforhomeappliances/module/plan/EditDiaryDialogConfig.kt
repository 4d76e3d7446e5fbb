/*
 * Configures the same add-diary layout for editing rather than adding. The Diary item is passed on
 * to BindDiaryDialogAction, which fills the fields from it and saves changes into it.
 */
package com.lormetec.subsidyforhomeappliances.module.plan

import android.view.Gravity

import com.rainy.dialog.CommonBindDialog
import com.lormetec.subsidyforhomeappliances.R
import com.lormetec.subsidyforhomeappliances.data.db.Diary
import com.lormetec.subsidyforhomeappliances.databinding.DialogAddDiaryBinding

class EditDiaryDialogConfig(
    private val item: Diary,
    private val fragment: DiaryFragment,
) : (CommonBindDialog<DialogAddDiaryBinding>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<DialogAddDiaryBinding>) {
        dialog.apply {
            dialogBindingLayoutRes = R.layout.dialog_add_diary  //要加载的布局
            dialogWindowAlpha = 1.0f                                    //外部灰色透明度
            dialogWindowGravity = Gravity.CENTER                        //对话框显示的位置
            // Passing the dialog itself lets the save path later show its toasts against this bind
            // dialog.
            dialogBindingInitializer = BindDiaryDialogAction(item, fragment, dialog)    //点击事件监听器
        }
    }
}
