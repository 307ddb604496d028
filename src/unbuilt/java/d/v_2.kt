/*
 * Binds an s_2 to a d_2, and cancel detaches that s_2 from the d_2 and then runs the s_2's hook.
 */
package d

class v_2(
    @JvmField val b: androidx.activity.d_2,
    onBackPressedCallback: s_2
) : b_2 {
    @JvmField
    val a: s_2 = onBackPressedCallback

    override fun cancel() {
        val dispatcher = b
        dispatcher.b.remove(a)
        // a.a() runs only when a is held in c, and c is then cleared.
        if (dispatcher.c == a) {
            a.a()
            dispatcher.c = null
        }
        a.b.remove(this)
        a.c?.invoke()
        // Clearing the hook means a second cancel removes nothing new and invokes nothing.
        a.c = null
    }
}
