package com.zaldaria.internet.speed.test.meter.speedx.helper.roomdb.db;

import K0.t_2;

import androidx.room.a_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dao.HistoryDao;

import opendelegate.HistoryOpenDelegate;

/**
 * Concrete HistoryDatabase for one table, "history_table", with a single lazily created DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HistoryDatabase_Impl extends HistoryDatabase {
  public volatile HistoryDao _historyDao;

  @Override
  public final List g(LinkedHashMap autoMigrationSpecs
      ) {
    // A fresh empty list on every call; the passed map is never read.
    return new ArrayList<>();
  }

  @Override
  public final Map k() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
    // HistoryDao is the only entry, registered with an empty class list.
    _typeConvertersMap.put(HistoryDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set j() {
    final HashSet<Class<?>> _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final t_2 e() {
    // A new HistoryOpenDelegate bound to this database is built on each call.
    return new HistoryOpenDelegate(this);
  }

  @Override
  public final a_2 d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views; both maps are empty.
    final a_2 _infoHistoryTable = new a_2(this, _shadowTablesMap, _viewTables, "history_table");
    return _infoHistoryTable;
  }

  // DAO is created lazily with double-checked locking
  @Override
  public final HistoryDao getHistoryDao() {
    // Because the field is volatile, this unlocked read sees a DAO fully built by another thread.
    if (_historyDao != null) {
      return _historyDao;
    } else {
      synchronized(this) {
        // Rechecked under the lock so two racing threads still build only one HistoryDao.
        if(_historyDao == null) {
          _historyDao = new HistoryDao(this);
        }
        return _historyDao;
      }
    }
  }
}
