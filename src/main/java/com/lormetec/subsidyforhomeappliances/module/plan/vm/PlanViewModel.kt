package com.lormetec.subsidyforhomeappliances.module.plan.vm

import android.app.Application
import com.lormetec.subsidyforhomeappliances.data.bean.PlanBean
import com.lormetec.subsidyforhomeappliances.data.db.Diary
import com.lormetec.subsidyforhomeappliances.data.db.RoomManager
import com.lormetec.subsidyforhomeappliances.module.base.MYBaseListViewModel

/** One plan per time the diary entries have, and always this month's, so there is one to open. */
class PlanViewModel(app: Application) : MYBaseListViewModel<PlanBean>(app) {
    override suspend fun loadList(): List<PlanBean> {
        val groups = RoomManager.getInstance(app).diaryDao().findAll().groupBy { it.time ?: "" }.toMutableMap()
        groups.getOrPut(Diary.currentTime()) { emptyList() }
        return groups.entries.sortedByDescending { it.key }.map { (time, entries) ->
            PlanBean(time, entries.size, "%.2f".format(entries.sumOf { it.money?.toDoubleOrNull() ?: 0.0 }))
        }
    }
}
