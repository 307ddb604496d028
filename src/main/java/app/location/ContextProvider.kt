package app.location

import android.app.Activity
import com.zaldaria.internet.speed.test.meter.speedx.ui.activities.MainActivity

/**
 * Resolves one of the host fragment's lazily provided values, selected by [kind]:
 * 0 for the binding root's context, 1 for that context as an [Activity],
 * anything else for the host's activity as a [MainActivity].
 */
class ContextProvider(
    val host: BaseBindingFragment<*>,
    val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            // Throws when the binding is null, so this is valid only while the fragment's view
            // exists.
            0 -> host.binding!!.root.context
            // Throws if the global context is not an Activity.
            1 -> host.globalContext as Activity
            else -> host.globalActivity as MainActivity
        }
    }
}
