package com.zaldaria.internet.speed.test.meter.speedx.helper.roomdb.tables

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One saved test, as the history list shows it: the values are display texts ("12.5Mbps",
 * "dd-MM-yyyy", "23Ms", the server's name). An id of 0 lets the database number the row.
 */
@Entity(tableName = "history_table")
data class HistoryItemTable(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val uploadData: String?,
    val downloadData: String?,
    val dateData: String?,
    val pingData: String?,
    val networkData: String?
)
