/*
 * Checks the Room DAO for diary rows against an in-memory database. Main-thread queries are
 * allowed so the test can call the DAO directly. Two rows are inserted, then `findByTime` is
 * checked as a SQL LIKE match and `findAll` as an unfiltered read.
 */
package app.diary.db

import androidx.room.Room
import com.lormetec.subsidyforhomeappliances.data.db.Diary
import com.lormetec.subsidyforhomeappliances.data.db.RoomManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DiaryDaoTest {
    @Test
    fun findByTimeTakesItsArgumentAsALikePatternAndFindAllReturnsEveryRow() {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), RoomManager::class.java)
            .allowMainThreadQueries().build()
        val dao = db.diaryDao()
        dao.insert(Diary(title = "冰箱", money = "2999", time = "2024年01月"))
        dao.insert(Diary(title = "电视", money = "1999", time = "2024年02月"))
        val titles = { time: String -> dao.findByTime(time).map { it.title } }
        assertEquals(listOf("冰箱"), titles("2024年01月"))
        // `%` matches any suffix, so "2024年%" matches both rows, returned in insertion order.
        assertEquals(listOf("冰箱", "电视"), titles("2024年%"))
        // Without a wildcard, LIKE compares the whole string, so the bare prefix "2024年" matches
        // neither row.
        assertEquals(emptyList<String>(), titles("2024年"))
        assertEquals(emptyList<String>(), titles("2023%"))
        assertEquals(2, dao.findAll().size)
        db.close()
    }
}
