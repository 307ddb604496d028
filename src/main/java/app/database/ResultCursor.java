/*
 * Reads a query result by column name, with moveToFirst and moveToNext stepping through rows; the
 * Opt getters return boxed types, which can carry null where the plain getters return primitives.
 */
package app.database;

public interface ResultCursor {
    int getCount();

    float getFloat(String columnName);

    int getInt(String columnName);

    long getLong(String columnName);

    Float getOptFloat(String columnName);

    Integer getOptInt(String columnName);

    Long getOptLong(String columnName);

    String getOptString(String columnName);

    String getString(String columnName);

    boolean moveToFirst();

    boolean moveToNext();
}
