/*
 * The history Flow is taken from the dao once, when the repository is built. Writes go straight
 * through the public historyDao.
 */
package repository

import com.zaldaria.internet.speed.test.meter.speedx.helper.roomdb.tables.HistoryItemTable
import dao.HistoryDao
import kotlinx.coroutines.flow.Flow

/**
 * The saved tests, for the history view model: the list as a Flow, and the dao for writes.
 */
class HistoryRepository(val historyDao: HistoryDao) {
    val listHistoryDB: Flow<MutableList<HistoryItemTable>> = historyDao.getAllHistory()
}
