/*
 * Lets a flow write each value into an AtomicReference, acting as an adapted function reference to
 * that reference's set call.
 */
package flow

import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.flow.FlowCollector

// Collects every emitted value into the given reference, as an adapted reference to AtomicReference.set.
class ReferenceCollector(val ref: AtomicReference<Any?>) : FlowCollector<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return AdaptedFunctionReference(2, ref, AtomicReference::class.java, "set", "set(Ljava/lang/Object;)V", 4)
    }

    override suspend fun emit(value: Any?) {
        // A non-null value that is not a LatestValue throws ClassCastException here.
        ref.set(value as LatestValue?)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is FlowCollector<*> || other !is FunctionAdapter) {
            return false
        }
        // Equality and hashCode both come from the delegate built over ref, which keeps them
        // consistent.
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
