/*
 * Keeps one database per process: getInstance builds it on the application context under a lock
 * and reads the volatile field again inside, so concurrent first calls build it only once.
 * diaryDao returns a single DiaryDaoImpl, made lazily per database.
 */
package com.lormetec.subsidyforhomeappliances.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.diary.db.DiaryDao
import app.diary.db.DiaryDaoImpl

/** The app's database, in the app's storage as diary.db. */
@Database(entities = [Diary::class], version = 1, exportSchema = false)
abstract class RoomManager : RoomDatabase() {
    private val diaryDao by lazy { DiaryDaoImpl(this) }

    fun diaryDao(): DiaryDao = diaryDao

    companion object {
        const val NAME = "diary.db"

        @Volatile
        private var instance: RoomManager? = null

        fun getInstance(context: Context): RoomManager = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(context.applicationContext, RoomManager::class.java, NAME).build()
                .also { instance = it }
        }
    }
}
