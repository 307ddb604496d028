/*
 * Exposes a DatabaseOps instance through its single accessor, getOs.
 */
package app.database;

public interface DatabaseHolder {
    DatabaseOps getOs();
}
