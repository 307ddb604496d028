/*
 * Room access for history_table. insertAdapter and deleteAdapter each pair an SQL statement with a
 * bind step that copies an entity's fields into its placeholders, insert and delete run them
 * inside performSuspending, and getAllHistory returns a Flow from createFlow that watches the
 * table by name.
 */
package dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.delegates.DispatchFunction
import com.zaldaria.internet.speed.test.meter.speedx.helper.roomdb.tables.HistoryItemTable
import kotlinx.coroutines.flow.Flow

/**
 * The history table's access object, built by HistoryDatabase_Impl. Insert and delete run on the
 * database's own threads; the list is read again each time the table changes.
 */
class HistoryDao(private val db: RoomDatabase) {
    private val insertAdapter = object : EntityInsertAdapter<HistoryItemTable>() {
        // OR ABORT: inserting an id that already exists fails with a constraint error and replaces
        // nothing.
        override fun createQuery(): String =
            "INSERT OR ABORT INTO `history_table` (`id`,`uploadData`,`downloadData`,`dateData`,`pingData`,`networkData`) VALUES (?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: HistoryItemTable) {
            // An id of 0 is bound as NULL, so the table numbers the new row itself.
            if (entity.id == 0) statement.bindNull(1) else statement.bindLong(1, entity.id.toLong())
            // Indexes 2 to 6 follow the column order in the INSERT text, so a new column must take
            // the same place in both.
            bindText(statement, 2, entity.uploadData)
            bindText(statement, 3, entity.downloadData)
            bindText(statement, 4, entity.dateData)
            bindText(statement, 5, entity.pingData)
            bindText(statement, 6, entity.networkData)
        }
    }

    private val deleteAdapter = object : EntityDeleteOrUpdateAdapter<HistoryItemTable>() {
        override fun createQuery(): String = "DELETE FROM `history_table` WHERE `id` = ?"

        override fun bind(statement: SQLiteStatement, entity: HistoryItemTable) {
            // Only the id is bound, so the entity's other fields play no part in which row is
            // removed.
            statement.bindLong(1, entity.id.toLong())
        }
    }

    suspend fun insert(historyItemTable: HistoryItemTable) {
        // false then true: a write, not read-only, run inside a transaction; delete below uses the
        // same flags.
        performSuspending(db, false, true) { connection -> insertAdapter.insert(connection, historyItemTable) }
    }

    suspend fun delete(historyItemTable: HistoryItemTable) {
        performSuspending(db, false, true) { connection -> deleteAdapter.handle(connection, historyItemTable) }
    }

    // Every row, newest first (DispatchFunction 16 reads them)
    @Suppress("UNCHECKED_CAST")
    fun getAllHistory(): Flow<MutableList<HistoryItemTable>> =
        createFlow(db, false, arrayOf("history_table"), DispatchFunction(16)) as Flow<MutableList<HistoryItemTable>>

    /**
     * Shared by every text column of the insert; the nullable String maps directly to a NULL or a
     * TEXT value.
     */
    private fun bindText(statement: SQLiteStatement, index: Int, value: String?) {
        // A null field is bound as SQL NULL, never as a string.
        if (value == null) statement.bindNull(index) else statement.bindText(index, value)
    }
}
