package com.lormetec.subsidyforhomeappliances.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** One spending-plan entry: what ([title]) and how much ([money]), in the plan of [time] (a month). */
@Entity(tableName = "diary")
class Diary(
    @JvmField @PrimaryKey(autoGenerate = true) var id: Long = 0,
    @JvmField var title: String?,
    @JvmField var money: String?,
    @JvmField var time: String? = currentTime()
) {
    companion object {
        /** The plan a new entry belongs to by default: this month. */
        fun currentTime(): String = SimpleDateFormat("yyyy年MM月", Locale.CHINA).format(Date())
    }
}
