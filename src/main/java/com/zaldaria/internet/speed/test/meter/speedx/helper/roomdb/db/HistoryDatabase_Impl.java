/*
 * Concrete Room database for history_table: it declares no auto-migrations, migration specs or DAO
 * type converters, gives Room an open delegate built around this instance, and builds an
 * invalidation tracker that watches history_table. clearAllTables empties that one table, and
 * getHistoryDao builds at most one HistoryDao per database, shared by all callers.
 */
package com.zaldaria.internet.speed.test.meter.speedx.helper.roomdb.db;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dao.HistoryDao;

import opendelegate.HistoryOpenDelegate;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HistoryDatabase_Impl extends HistoryDatabase {
  // Volatile so a DAO published inside the synchronized block is seen fully built by threads
  // taking the unlocked fast path.
  public volatile HistoryDao _historyDao;

  @Override
  public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs
      ) {
    return new ArrayList<>();
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
    _typeConvertersMap.put(HistoryDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final RoomOpenDelegate createOpenDelegate() {
    return new HistoryOpenDelegate(this);
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both maps are empty because no shadow tables or views are tracked, so writes to
    // history_table are the only changes this tracker reports.
    final InvalidationTracker _infoHistoryTable = new InvalidationTracker(this, _shadowTablesMap, _viewTables, "history_table");
    return _infoHistoryTable;
  }

  @Override
  public final void clearAllTables() {
    // The false flag tells Room that no foreign-key handling is needed while clearing.
    performClear(false, "history_table");
  }

  // DAO is created lazily with double-checked locking
  @Override
  public final HistoryDao getHistoryDao() {
    if (_historyDao != null) {
      return _historyDao;
    } else {
      synchronized(this) {
        // The second check under the lock stops two threads that both saw null from each creating
        // a DAO.
        if(_historyDao == null) {
          _historyDao = new HistoryDao(this);
        }
        return _historyDao;
      }
    }
  }
}
