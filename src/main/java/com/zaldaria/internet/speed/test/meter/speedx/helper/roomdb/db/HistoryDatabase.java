/*
 * Room database at schema version 1 over the single history table, with no exported schema;
 * HistoryDatabase_Impl supplies the DAO accessor, and a static volatile instance slot plus a
 * shared lock object are kept for callers.
 */
package com.zaldaria.internet.speed.test.meter.speedx.helper.roomdb.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteConnection;

import com.zaldaria.internet.speed.test.meter.speedx.helper.roomdb.tables.HistoryItemTable;

import dao.HistoryDao;

// History database

@Database(entities = {HistoryItemTable.class}, version = 1, exportSchema = false)
public abstract class HistoryDatabase extends RoomDatabase {

                public abstract HistoryDao getHistoryDao();

                public static volatile HistoryDatabase instance;

                public static final Object lock = new Object();

                // For the open delegate: RoomDatabase keeps the tracker set-up protected
                public final void initInvalidationTracker(SQLiteConnection connection) {
                                // Hands the newly opened connection straight to Room's internal
                                // invalidation-tracker set-up.
                                internalInitInvalidationTracker(connection);
                }
}
