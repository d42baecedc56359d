/*
 * Room database over the BillRecord entity, version 1, opened lazily from accounts.db as one
 * shared instance that hands out RecordDao.
 */
package com.ralterix.bc.accounts.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.records.dao.RecordDao;
import entity.BillRecord;

/**
 * The app's record database (file accounts.db), one instance per process. Room finds the hand-written
 * AccountsDataBase_Impl by name.
 */
@Database(entities = {BillRecord.class}, version = 1, exportSchema = false)
public abstract class AccountsDataBase extends RoomDatabase {
    private static volatile AccountsDataBase instance;

    public abstract RecordDao accountsDao();

    // Double-checked locking on the volatile field builds the database once; the application
    // context is kept so that no Activity is held.
    public static AccountsDataBase getInstance(Context context) {
        if (instance == null) {
            synchronized (AccountsDataBase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), AccountsDataBase.class, "accounts.db").build();
                }
            }
        }
        return instance;
    }
}
