/*
 * Supplies the pieces Room asks a database subclass for. createOpenHelper creates the records
 * table and the identity row, createInvalidationTracker watches records, and accountsDao hands out
 * one RecordDaoImpl. The open callback stores the database and starts invalidation tracking before
 * the registered callbacks run, and clearAllTables empties records in one transaction.
 */
package com.ralterix.bc.accounts.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.records.dao.RecordDao;
import app.records.dao.RecordDaoImpl;

/**
 * Hand-written equivalent of what Room 2.4's annotation processor generates for AccountsDataBase.
 */
public final class AccountsDataBase_Impl extends AccountsDataBase {
    /**
     * Written into room_master_table on create and passed to RoomOpenHelper as both the identity
     * hash and the legacy hash, which it compares with the stored value when the file is opened.
     */
    private static final String IDENTITY = "accounts-records-v1";
    private volatile RecordDao recordDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `records` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tag` TEXT, `tagId` INTEGER NOT NULL, `money` REAL NOT NULL, `date` INTEGER NOT NULL, `dateYYYY` TEXT, `dateMM` TEXT, `dateDD` TEXT, `REMARK` TEXT, `type` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row id 42 is where RoomOpenHelper looks for the identity hash; INSERT OR REPLACE
                // keeps a single row.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY + "')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `records`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) for (Callback c : mCallbacks) c.onCreate(db);
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase must be set and the tracker initialised before the other callbacks
                // run, since queries and observers rely on both.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) for (Callback c : mCallbacks) c.onOpen(db);
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Returns a valid result without reading the tables, so any file that carries the
                // matching identity is accepted as it is.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY, IDENTITY);
        SupportSQLiteOpenHelper.Configuration config = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name).callback(callback).build();
        return configuration.sqliteOpenHelperFactory.create(config);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The empty maps mean no shadow tables and no views; only records is tracked for change
        // notifications.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "records");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless the builder allowed main-thread queries.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // The DELETE runs inside the transaction, so it is applied completely or not at all;
            // endTransaction in finally closes the transaction even when execSQL throws.
            beginTransaction();
            db.execSQL("DELETE FROM `records`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> map = new HashMap<>();
        map.put(RecordDao.class, new ArrayList<>());
        return map;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> specs) {
        return new ArrayList<>();
    }

    @Override
    public RecordDao accountsDao() {
        // The volatile read skips the lock once the DAO exists, and the lock makes sure only one
        // RecordDaoImpl is built.
        if (recordDao != null) return recordDao;
        synchronized (this) {
            if (recordDao == null) recordDao = new RecordDaoImpl(this);
            return recordDao;
        }
    }
}
