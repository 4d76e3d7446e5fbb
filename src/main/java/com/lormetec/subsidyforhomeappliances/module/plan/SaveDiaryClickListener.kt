/*
 * Handles the dialog's confirm tap. If name and price are both non-empty, it copies them into the
 * Diary and requests a view-model update with UpdateSuccessAction as the callback. Otherwise it
 * shows a toast asking for complete input.
 */
package com.lormetec.subsidyforhomeappliances.module.plan

import android.app.Dialog
import android.view.View

import app.support.ToastUtils
import com.rainy.dialog.CommonBindDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.lormetec.subsidyforhomeappliances.data.db.Diary
import com.lormetec.subsidyforhomeappliances.databinding.DialogAddDiaryBinding

class SaveDiaryClickListener(
    private val binding: DialogAddDiaryBinding,
    private val diary: Diary,
    private val fragment: DiaryFragment,
    private val dialog: CommonBindDialog<DialogAddDiaryBinding>,
    private val alertDialog: Dialog
) : View.OnClickListener {
    override fun onClick(v: View?) = binding.run {
        val name = etName.text.toString()
        val price = etPrice.text.toString()
        if (name.isNotEmpty() && price.isNotEmpty()) {

            // The Diary is changed in place before the update call, so it keeps the new text even
            // if the update fails.
            diary.title = name
            diary.money = price
            fragment.viewModel.update(diary, UpdateSuccessAction(dialog, fragment, alertDialog))

        } else {
            ToastUtils.showToast(dialog, "请填写完整信息")
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
