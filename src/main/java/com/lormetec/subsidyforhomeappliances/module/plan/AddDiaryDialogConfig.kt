/*
 * Configures a CommonBindDialog for adding a diary entry. The instance is passed to the dialog as
 * a function, which sets the shared add-diary layout, full window alpha and centred placement,
 * then hands the fragment and dialog to DialogBindingInitializer.
 */
package com.lormetec.subsidyforhomeappliances.module.plan

import android.view.Gravity

import com.rainy.dialog.CommonBindDialog
import com.lormetec.subsidyforhomeappliances.R
import com.lormetec.subsidyforhomeappliances.databinding.DialogAddDiaryBinding

class AddDiaryDialogConfig(
    private val fragment: DiaryFragment,
) : (CommonBindDialog<DialogAddDiaryBinding>) -> Unit {

    override fun invoke(dialog: CommonBindDialog<DialogAddDiaryBinding>) {
        dialog.apply {
            dialogBindingLayoutRes = R.layout.dialog_add_diary  //要加载的布局
            dialogWindowAlpha = 1.0f                                    //外部灰色透明度
            dialogWindowGravity = Gravity.CENTER                        //对话框显示的位置
            dialogBindingInitializer = DialogBindingInitializer(fragment, dialog) //点击事件监听器
        }
    }
}
