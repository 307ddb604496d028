package app.outcomes;

import app.database.DatabaseHolder;

import com.onesignal.session.internal.outcomes.impl.l_2;

import app.database.DatabaseOps;

import f9.f_2;

import app.lifecycle.LifecycleManager;

/**
 * Provides access to the databases.
 */
public final class OutcomeDatabaseProvider implements DatabaseHolder {

    private final LifecycleManager _application;
    private final Object lock = new Object();

    public OutcomeDatabaseProvider(LifecycleManager _application) {
        f_2.e(_application, "_application");
        this._application = _application;
    }

    /**
     * The OS database, created lazily on first access. Volatile, so a thread that sees it set
     * outside the lock also sees it fully built.
     */
    private volatile OsDatabase osDatabase;

    @Override
    public DatabaseOps getOs() {
        // Double-checked locking: the outer check skips the lock once the database exists, and the
        // inner check stops two threads that both saw null from each creating one.
        if (osDatabase == null) {
            // Block while the db is getting created
            synchronized(lock) {
                // Check again just to be sure after getting into a synchronized block
                if (osDatabase == null) {
                    osDatabase = new OsDatabase(new l_2(), _application.getAppContext(), 0, 4, null);
                }
            }
        }
        // The field is read once into a local, so the checked reference and the returned one are
        // the same object.
        OsDatabase osDatabase = this.osDatabase;
        f_2.b(osDatabase);
        return osDatabase;
    }
}
