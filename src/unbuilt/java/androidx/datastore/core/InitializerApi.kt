package androidx.datastore.core

import kotlin.jvm.internal.Ref

class b_2(
    val a: y9.a_2,
    val b: Ref.BooleanRef,
    val c: Ref.ObjectRef<Any?>,
    val d: d_2
) {
    // Transforms the current data while holding the lock and writes it only when it changed.
    suspend fun a(transform: suspend (Any?) -> Any?): Any? {
        // Paired with a.a(null) in finally, so it is undone even when transform throws.
        a.c()
        try {
            // Once b is set, any further call fails.
            if (b.element) {
                throw IllegalStateException("InitializerApi.updateData should not be called after initialization is complete.")
            }
            val newData = transform(c.element)
            if (newData != c.element) {
                // c.element changes only after d.j returns, so a failed write leaves it unchanged.
                d.j(newData, false)
                c.element = newData
            }
            return c.element
        } finally {
            a.a(null)
        }
    }
}
