/*
 * Implements DiaryDao against the RoomManager database. Each write opens a transaction, runs one
 * adapter call, marks success only if that call returns, and always ends the transaction, so an
 * exception rolls the change back. Each read acquires a pooled statement, queries through DBUtil
 * and maps every row into a Diary. In a finally block it then closes the cursor and releases the
 * statement.
 */
package app.diary.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.lormetec.subsidyforhomeappliances.data.db.Diary;
import com.lormetec.subsidyforhomeappliances.data.db.RoomManager;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class DiaryDaoImpl implements DiaryDao {
    public final RoomDatabase __db;
    /**
     * The three adapters are built once from the same database and reused by every write call.
     */
    public final DiaryInsertionAdapter __insertionAdapterOfDiary;
    public final DiaryDeletionAdapter __deletionAdapterOfDiary;
    public final DiaryUpdateAdapter __updateAdapterOfDiary;

    public DiaryDaoImpl(RoomManager roomManager) {
        this.__db = roomManager;
        this.__insertionAdapterOfDiary = new DiaryInsertionAdapter(roomManager);
        this.__deletionAdapterOfDiary = new DiaryDeletionAdapter(roomManager);
        this.__updateAdapterOfDiary = new DiaryUpdateAdapter(roomManager);
    }

    @Override
    public void insert(Diary diary) {
        // Room's guard against running this blocking call inside a suspending transaction; it is
        // checked before any transaction is opened.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfDiary.insert(diary);
            // Reached only when the adapter call did not throw; without it endTransaction rolls
            // back instead of committing.
            this.__db.setTransactionSuccessful();
        } finally {
            // Runs on every path so the transaction is never left open on the connection.
            this.__db.endTransaction();
        }
    }

    @Override
    public void delete(Diary diary) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handle returns the number of rows removed, which is discarded; a Diary whose id has
            // no row removes nothing and raises no error.
            this.__deletionAdapterOfDiary.handle(diary);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void update(Diary diary) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Rows are matched by id only, and every other column is overwritten with the Diary's
            // values, nulls included.
            this.__updateAdapterOfDiary.handle(diary);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    @NotNull
    public ArrayList<Diary> findAll() {
        // Zero bound arguments; the statement comes from a shared pool and must be released, which
        // the finally block does.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from diary", 0);
        this.__db.assertNotSuspendingTransaction();
        // false means the returned cursor is used directly rather than copied, and no cancellation
        // signal is given.
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        ArrayList list;
        try {
            // Indexes are resolved by name once before the loop; a missing column throws rather
            // than yielding -1.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            int _cursorIndexOfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "money");
            int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            // Sized to the row count up front; an empty table yields an empty list, never null.
            ArrayList _result = new ArrayList(_cursor.getCount());

            while (_cursor.moveToNext()) {
                // id is read as a primitive long, while each text column below is tested for NULL
                // first so it maps to a null field.
                long _tmpId = _cursor.getLong(_cursorIndexOfId);
                String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }

                String _tmpMoney;
                if (_cursor.isNull(_cursorIndexOfMoney)) {
                    _tmpMoney = null;
                } else {
                    _tmpMoney = _cursor.getString(_cursorIndexOfMoney);
                }

                String _tmpTime;
                if (_cursor.isNull(_cursorIndexOfTime)) {
                    _tmpTime = null;
                } else {
                    _tmpTime = _cursor.getString(_cursorIndexOfTime);
                }

                Diary _item = new Diary(_tmpId, _tmpTitle, _tmpMoney, _tmpTime);
                _result.add(_item);
            }

            list = _result;
        } finally {
            _cursor.close();
            _statement.release();
        }

        return list;
    }

    @Override
    @NotNull
    public ArrayList<Diary> findByTime(@NotNull String time) {
        // SQLite placeholders are 1-based, so the single ? is index 1.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM diary WHERE time LIKE ? ", 1);
        if (time == null) {
            // A NULL pattern makes time LIKE NULL evaluate to NULL for every row, so the result is
            // an empty list.
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, time);
        }

        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        ArrayList list;
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            int _cursorIndexOfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "money");
            int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            ArrayList _result = new ArrayList(_cursor.getCount());

            while (_cursor.moveToNext()) {
                long _tmpId = _cursor.getLong(_cursorIndexOfId);
                String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }

                String _tmpMoney;
                if (_cursor.isNull(_cursorIndexOfMoney)) {
                    _tmpMoney = null;
                } else {
                    _tmpMoney = _cursor.getString(_cursorIndexOfMoney);
                }

                String _tmpTime;
                if (_cursor.isNull(_cursorIndexOfTime)) {
                    _tmpTime = null;
                } else {
                    _tmpTime = _cursor.getString(_cursorIndexOfTime);
                }

                Diary _item = new Diary(_tmpId, _tmpTitle, _tmpMoney, _tmpTime);
                _result.add(_item);
            }

            list = _result;
        } finally {
            _cursor.close();
            _statement.release();
        }

        return list;
    }
}
