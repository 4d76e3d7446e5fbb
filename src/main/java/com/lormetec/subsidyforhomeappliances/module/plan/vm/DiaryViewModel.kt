package com.lormetec.subsidyforhomeappliances.module.plan.vm

import android.app.Application
import android.os.Bundle
import app.diary.db.DiaryDao
import com.lormetec.subsidyforhomeappliances.data.db.Diary
import com.lormetec.subsidyforhomeappliances.data.db.RoomManager
import com.lormetec.subsidyforhomeappliances.module.base.MYBaseListViewModel

/** The entries of the plan of [time] (the "time" argument; this month without one). */
class DiaryViewModel(app: Application, bundle: Bundle?) : MYBaseListViewModel<Diary>(app) {
    val time: String = bundle?.getString("time") ?: Diary.currentTime()
    val dao: DiaryDao = RoomManager.getInstance(app).diaryDao()

    override suspend fun loadList(): List<Diary> = dao.findByTime(time)

    /** Adds [diary] to this page's plan. */
    fun addDiary(diary: Diary, success: () -> Unit) {
        diary.time = time
        execute { dao.insert(diary) }.onSuccess { success() }
    }

    fun update(diary: Diary, success: () -> Unit) {
        execute { dao.update(diary) }.onSuccess { success() }
    }
}
