/*
 * ViewModel that exposes the repository's history stream as LiveData and writes history rows
 * through the repository's DAO. Inserts and deletes run as coroutines in viewModelScope, so they
 * are cancelled when the ViewModel is cleared, and each call returns its Job.
 */
package com.zaldaria.internet.speed.test.meter.speedx.helper.roomdb.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.zaldaria.internet.speed.test.meter.speedx.helper.roomdb.tables.HistoryItemTable
import repository.HistoryRepository
import kotlinx.coroutines.launch

class HistoryViewModel(private val repository: HistoryRepository) : ViewModel() {
    /**
     * Converted once, when the ViewModel is built; asLiveData collects the flow only while the
     * LiveData has active observers.
     */
    val historyLiveData: LiveData<MutableList<HistoryItemTable>> =
        repository.listHistoryDB.asLiveData()

    fun insertHistory(historyItemTable: HistoryItemTable) = viewModelScope.launch {
        Log.d("CheckInsert", "insertHistory: 1")
        Log.d("CheckInsert", "insertHistory: 2")
        repository.historyDao.insert(historyItemTable)
    }

    fun deleteHistory(historyItemTable: HistoryItemTable) = viewModelScope.launch {
        repository.historyDao.delete(historyItemTable)
    }

}
