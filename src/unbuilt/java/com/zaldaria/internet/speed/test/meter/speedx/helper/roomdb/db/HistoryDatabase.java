package com.zaldaria.internet.speed.test.meter.speedx.helper.roomdb.db;

import app.adapter2.PlatformHooks;

import androidx.room.c_2;

import dao.HistoryDao;

// History database

public abstract class HistoryDatabase extends c_2 {

                public abstract HistoryDao getHistoryDao();

                /**
                 * Shared across threads; volatile makes an assigned instance visible to every
                 * thread that reads it afterwards.
                 */
                public static volatile HistoryDatabase instance;

                public static final PlatformHooks migrations = new PlatformHooks(23);
}
