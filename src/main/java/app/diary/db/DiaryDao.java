/*
 * Adds two reads of the diary table to the insert, update and delete inherited from BaseDao.
 */
package app.diary.db;

import androidx.room.Dao;
import androidx.room.Query;

import com.lormetec.subsidyforhomeappliances.data.db.Diary;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

@Dao
public interface DiaryDao extends BaseDao<Diary> {
    /**
     * Returns all diary entries.
     */

    @NotNull
    @Query("select * from diary")
    ArrayList<Diary> findAll();

    /**
     * time is used as a LIKE pattern, so without % or _ wildcards it matches only equal text.
     */
    @NotNull
    @Query("SELECT * FROM diary WHERE time LIKE :time ")
    ArrayList<Diary> findByTime(@NotNull String time);
}
