/*
 * Builds and binds the update statement for one Diary, rewriting every column of the row whose id
 * matches.
 */
package app.diary.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lormetec.subsidyforhomeappliances.data.db.Diary;
import com.lormetec.subsidyforhomeappliances.data.db.RoomManager;

public final class DiaryUpdateAdapter extends EntityDeletionOrUpdateAdapter<Diary> {
    @Override
    public final void bind(SupportSQLiteStatement statement, Diary diary) {
        // Placeholders 1 to 4 are the SET values in column order and 5 is the WHERE id, so id is
        // bound twice with the same value.
        statement.bindLong(1, diary.id);
        if (diary.title == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, diary.title);
        }
        if (diary.money == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, diary.money);
        }
        if (diary.time == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, diary.time);
        }
        statement.bindLong(5, diary.id);
    }

    public DiaryUpdateAdapter(RoomManager roomManager) {
        super(roomManager);
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint violation abort this statement and throw, undoing its
        // changes.
        return "UPDATE OR ABORT `diary` SET `id` = ?,`title` = ?,`money` = ?,`time` = ? WHERE `id` = ?";
    }
}
