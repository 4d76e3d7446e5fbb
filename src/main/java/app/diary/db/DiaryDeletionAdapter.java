/*
 * Builds and binds the delete statement for one Diary: createQuery supplies SQL keyed on id, and
 * bind fills its single placeholder with the entity's id, so only id matters for deletion.
 */
package app.diary.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lormetec.subsidyforhomeappliances.data.db.Diary;
import com.lormetec.subsidyforhomeappliances.data.db.RoomManager;

public final class DiaryDeletionAdapter extends EntityDeletionOrUpdateAdapter<Diary> {
    @Override
    public final void bind(SupportSQLiteStatement statement, Diary diary) {
        statement.bindLong(1, diary.id);
    }

    public DiaryDeletionAdapter(RoomManager roomManager) {
        super(roomManager);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `diary` WHERE `id` = ?";
    }
}
