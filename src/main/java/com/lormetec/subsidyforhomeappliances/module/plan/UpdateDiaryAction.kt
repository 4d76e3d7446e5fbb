package com.lormetec.subsidyforhomeappliances.module.plan

import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.coroutine.Coroutine
import com.lormetec.subsidyforhomeappliances.data.db.Diary
import com.lormetec.subsidyforhomeappliances.module.plan.vm.DeleteDiaryTask
import com.lormetec.subsidyforhomeappliances.module.plan.vm.UpdateDiaryTask

class UpdateDiaryAction(
    private val item: Diary,
    private val fragment: DiaryFragment
) : () -> Unit {
    override fun invoke() {
        val model = fragment.viewModel
        val success = DeleteDiaryAction(fragment)
        // Runs UpdateDiaryTask on the view model. On success, DeleteDiaryAction refreshes the
        // list, posts DiaryChangeEvent and shows its toast.
        Coroutine.onSuccess(BaseViewModel.execute(model, UpdateDiaryTask(model, item, null)), DeleteDiaryTask(success, null))
    }
}
