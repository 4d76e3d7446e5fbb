/*
 * Supplies the open helper and the invalidation tracker that RoomDatabase needs for the diary
 * database. createOpenHelper wraps a delegate in RoomOpenHelper, which creates the table on a new
 * file, compares the stored identity hash with HASH and validates the schema on open. The helper
 * itself comes from the configured factory. clearAllTables empties the diary table in one
 * transaction off the main thread.
 */
package com.lormetec.subsidyforhomeappliances.data.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

/**
 * The RoomManager that Room.databaseBuilder looks up by name (what Room's compiler would generate):
 * creates and checks the diary table.
 */
public final class RoomManager_Impl extends RoomManager {
    /**
     * The column types and nullability here must match the expected columns in onValidateSchema,
     * or every open fails validation.
     */
    private static final String CREATE_DIARY = "CREATE TABLE IF NOT EXISTS `diary` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `money` TEXT, `time` TEXT)";
    /**
     * Written into the master table on creation and passed as both the identity and the legacy
     * hash; a file holding another hash fails to open.
     */
    private static final String HASH = "5d3a3f0c9b1e6e2f8a7c4b1d0e9f8a7c";

    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Version 1, matching @Database(version = 1) on RoomManager.
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL(CREATE_DIARY);
                db.execSQL(androidx.room.RoomMasterTable.CREATE_QUERY);
                db.execSQL(androidx.room.RoomMasterTable.createInsertQuery(HASH));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `diary`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Keeps the open database for RoomDatabase and starts change tracking on it.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                HashMap<String, TableInfo.Column> columns = new HashMap<>();
                // The arguments are name, type, notNull, primary-key position, default and origin;
                // only id is NOT NULL and is the first primary-key column.
                columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("money", new TableInfo.Column("money", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                TableInfo expected = new TableInfo("diary", columns, new HashSet<>(), new HashSet<>());
                TableInfo existing = TableInfo.read(db, "diary");
                // On a mismatch Room fails the open with this message, which shows both the
                // expected and the found table.
                if (!expected.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(false, "diary(" + expected + ") found " + existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        };
        SupportSQLiteOpenHelper.Configuration config = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(new RoomOpenHelper(configuration, delegate, HASH, HASH))
                .build();
        // Uses the factory the builder was given, which is the framework SQLite one unless another
        // was set.
        return configuration.sqliteOpenHelperFactory.create(config);
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views; only changes to diary are tracked.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "diary");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, since the delete runs as synchronous SQL.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // The transaction makes the delete all or nothing.
            super.beginTransaction();
            db.execSQL("DELETE FROM `diary`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }
}
