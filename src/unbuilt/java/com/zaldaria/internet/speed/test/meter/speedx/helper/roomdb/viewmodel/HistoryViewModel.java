/*
 * View model that keeps a HistoryRepository and builds the history field once from its allHistory
 * at construction; deleteHistory and insertHistory each wrap the given item together with this
 * view model in a job object and pass it to w_2.m along with l_2.g(this).
 */
package com.zaldaria.internet.speed.test.meter.speedx.helper.roomdb.viewmodel;

import androidx.lifecycle.c0;
import androidx.lifecycle.f_2;
import androidx.lifecycle.l_2;

import com.zaldaria.internet.speed.test.meter.speedx.helper.roomdb.tables.HistoryItemTable;

import q9.w_2;

import repository.HistoryRepository;

    public final class HistoryViewModel extends c0 {

        public final HistoryRepository repository;
        public final f_2 history;
        public HistoryViewModel(HistoryRepository historyRepository){
                this.repository = historyRepository;
                // Final and set only here, so every reader sees the same history object for the
                // view model's lifetime.
                this.history = l_2.a(repository.allHistory);
        }

        /*
        Insert and delete are launched in the view model's coroutine scope
        */
        public final void deleteHistory(HistoryItemTable historyItem) {
                // The item goes to the job object unchanged; nothing here checks it for null.
                w_2.m(
                        l_2.g(this),
                        null,
                        null,
                        new HistoryViewModel$deleteHistory$1(this, historyItem, null),
                        3
                );
        }

        public final void insertHistory(HistoryItemTable historyItem) {
                w_2.m(
                        l_2.g(this),
                        null,
                        null,
                        new HistoryViewModel$insertHistory$1(this, historyItem, null),
                        3
                );
        }

}
