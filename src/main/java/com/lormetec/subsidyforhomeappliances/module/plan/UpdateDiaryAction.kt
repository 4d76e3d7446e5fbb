package com.lormetec.subsidyforhomeappliances.module.plan

import com.lormetec.subsidyforhomeappliances.data.db.Diary

class UpdateDiaryAction(
    private val item: Diary,
    private val fragment: DiaryFragment
) : () -> Unit {
    override fun invoke() {
        val model = fragment.viewModel
        val success = DeleteDiaryAction(fragment)
        // Deletes the item on the view model. On success, DeleteDiaryAction refreshes the
        // list, posts DiaryChangeEvent and shows its toast.
        model.execute { model.dao.delete(item) }.onSuccess { success() }
    }
}
