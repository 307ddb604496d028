/*
 * Tells Room how to build, drop and check the history database at schema version 1. Room calls
 * createAllTables on a new file and dropAllTables when it throws the data away. It calls
 * onValidateSchema after opening or migrating, to compare the real table with the expected one.
 * onOpen runs once a connection is ready and starts the invalidation tracker, the only use of the
 * held database.
 */
package opendelegate;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.zaldaria.internet.speed.test.meter.speedx.helper.roomdb.db.HistoryDatabase;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Schema version 1 of the history database: creates, drops and checks its one table,
 * "history_table", for HistoryDatabase_Impl.
 */
public final class HistoryOpenDelegate extends RoomOpenDelegate {
    // Stored by Room beside the tables; a database written with another schema fails to open
    private static final String IDENTITY_HASH = "5b1f0c8d6e2a4f3b9c7d1e0a2b4c6d8f";

    public final HistoryDatabase database;

    public HistoryOpenDelegate(HistoryDatabase database) {
        // Version 1; the same hash is given as both the current and the legacy identity.
        super(1, IDENTITY_HASH, IDENTITY_HASH);
        this.database = database;
    }

    @Override
    public final void createAllTables(SQLiteConnection connection) {
        // IF NOT EXISTS lets the statement run on a file that already has the table. AUTOINCREMENT
        // keeps SQLite from giving a deleted row's id to a new row.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `history_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uploadData` TEXT, `downloadData` TEXT, `dateData` TEXT, `pingData` TEXT, `networkData` TEXT)");
    }

    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `history_table`");
    }

    @Override
    public final void onCreate(SQLiteConnection connection) {
    }

    @Override
    public final void onOpen(SQLiteConnection connection) {
        // Without this the table's changes reach no observer, and the history list is not read again.
        database.initInvalidationTracker(connection);
    }

    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
        // Room's full-text sync triggers are removed before any migration changes the tables.
        DBUtil.dropFtsSyncTriggers(connection);
    }

    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
    }

    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        // The expected table mirrors the CREATE statement. id is not null and first in the primary
        // key (position 1). The five text columns allow null and belong to no key (position 0). No
        // foreign keys or indexes are expected.
        HashMap<String, TableInfo.Column> columns = new HashMap<String, TableInfo.Column>(6);
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("uploadData", new TableInfo.Column("uploadData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("downloadData", new TableInfo.Column("downloadData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("dateData", new TableInfo.Column("dateData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("pingData", new TableInfo.Column("pingData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("networkData", new TableInfo.Column("networkData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        TableInfo expected = new TableInfo("history_table", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        TableInfo existing = TableInfo.read(connection, "history_table");
        // Any difference fails the check, such as an extra column or a nullable id. The message
        // prints both shapes, and Room does not open the database.
        if (!expected.equals(existing)) {
            return new RoomOpenDelegate.ValidationResult(false, "history_table(com.zaldaria.internet.speed.test.meter.speedx.helper.roomdb.tables.HistoryItemTable).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
    }
}
