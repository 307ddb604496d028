/*
 * Builds d_2 data stores and runs data migrations. b wraps a serializer and file producer in
 * file-backed storage and passes it to c. c fills in a default corruption handler and folds the
 * migrations into one initializer. d does the same with multi-process storage tied to the scope. a
 * must run before initialization completes, because b_2 rejects updates after that.
 */
package androidx.datastore.core

import defaults.DefaultHandler
import f0.n_2
import f0.q_2
import q9.v_2

object a_2 {

    // Runs the migrations through the initializer api, then every collected clean-up.
    // The first clean-up failure is rethrown once all ran, later ones are added as suppressed.
    @JvmStatic
    suspend fun a(list: List<*>, api: b_2) {
        val cleanUps = ArrayList<Any?>()
        api.a(
            `DataMigrationInitializer$Companion$runMigrations$2`(list, cleanUps, null) as suspend (Any?) -> Any?
        )
        // Every clean-up runs even after one throws, so a single failing clean-up does not skip
        // the others.
        var exception: Throwable? = null
        for (cleanUp in cleanUps) {
            try {
                (cleanUp as suspend () -> Any?).invoke()
            } catch (t: Throwable) {
                val first = exception
                if (first == null) {
                    exception = t
                } else {
                    first.addSuppressed(t)
                }
            }
        }
        val failure = exception
        if (failure != null) {
            throw failure
        }
    }

    @JvmStatic
    fun b(
        serializer: n_2,
        corruptionHandler: Q4.c_2?,
        migrations: List<*>,
        scope: v9.c_2,
        produceFile: () -> Any?
    ): d_2 {
        return c(f_2(serializer, `FileStorage$1`.a, produceFile), corruptionHandler, migrations, scope)
    }

    @JvmStatic
    fun c(
        storage: q_2,
        corruptionHandler: Q4.c_2?,
        migrations: List<*>,
        scope: v_2
    ): d_2 {
        // Only a null handler is replaced here.
        val handler: f0.b_2 = corruptionHandler ?: DefaultHandler(12)
        val list = com.bumptech.glide.d_2.o(`DataMigrationInitializer$Companion$getInitializer$1`(migrations, null))
        return d_2(storage, list, handler, scope)
    }

    @JvmStatic
    fun d(
        serializer: n_2,
        corruptionHandler: Q4.c_2?,
        migrations: List<*>,
        scope: v9.c_2,
        produceFile: () -> Any?
    ): d_2 {
        // Unlike c, this passes the corruption handler as given, null included, with no default.
        return d_2(
            f_2(serializer, `MultiProcessDataStoreFactory$create$1`(scope), produceFile),
            com.bumptech.glide.d_2.o(`DataMigrationInitializer$Companion$getInitializer$1`(migrations, null)),
            corruptionHandler,
            scope
        )
    }
}
