/*
 * After a deletion succeeds, refreshes the fragment's list, posts DiaryChangeEvent so subscribers
 * such as the plan list reload, then shows a toast.
 */
package com.lormetec.subsidyforhomeappliances.module.plan

import app.support.ToastUtils
import event.DiaryChangeEvent
import org.greenrobot.eventbus.EventBus

class DeleteDiaryAction(private val fragment: DiaryFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.refresh()
        EventBus.getDefault().post(DiaryChangeEvent())
        ToastUtils.showToast(fragment, "删除成功")
    }
}
