/*
 * Abstract base holding flag a, optional hook c and a copy-on-write list of b_2 entries, and
 * subclasses must implement b.
 */
package d

import java.util.concurrent.CopyOnWriteArrayList

abstract class s_2(@JvmField var a: Boolean) {
    @JvmField
    var c: (() -> Unit)? = null

    @JvmField
    val b = CopyOnWriteArrayList<b_2>()

    open fun a() {}

    open fun c(backEvent: a_2) {}

    open fun d(backEvent: a_2) {}

    abstract fun b()
}
