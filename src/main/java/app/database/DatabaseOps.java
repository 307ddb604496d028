/*
 * Declares the table-level operations run against a database: delete, two insert variants, update
 * and query. Query results come back through a callback that receives a ResultCursor, not as a
 * return value, so callers read rows inside that callback.
 */
package app.database;

import android.content.ContentValues;

import kotlin.jvm.functions.Function1;

public interface DatabaseOps {
    void delete(String tableName, String whereClause, String[] whereArgs);

    void insert(String tableName, String columnName, ContentValues values);

    void insertOrThrow(String table, String condition, ContentValues values);

    void query(String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy, String limit, Function1<ResultCursor, kotlin.Unit> callback);

    /**
     * Update is the only operation here that returns a value, an int; the others return nothing.
     */
    int update(String table, ContentValues values, String whereClause, String[] whereArgs);
}
