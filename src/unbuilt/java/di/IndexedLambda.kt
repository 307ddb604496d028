// CombinedContext is internal to the standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.ThreadContextElement
import v9.u_2
            /**
             * Each case casts p1 and p2 to the types it needs, so a mismatched argument throws
             * ClassCastException.
             */
            0 -> {
                // joins context elements into a readable list
                val acc = p1 as String
                val element = p2 as CoroutineContext.Element
                // Folding elements A then B from an empty string gives "A", then "A, B".
                if (acc.length == 0) element.toString() else acc + ", " + element
            }
            1 -> {
                // adds an element to a context, keeping the interceptor last
                val acc = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                var result: CoroutineContext = element
                // Removing the element's key first makes a second element with the same key
                // replace the first instead of being kept twice.
                val removed = acc.minusKey(element.key)
                // An empty remainder means acc held nothing besides this element's key, so the
                // element alone is the result.
                if (removed !== EmptyCoroutineContext) {
                    val interceptor = removed[ContinuationInterceptor]
                    // Without an interceptor, the element is appended on the right: adding B to
                    // [A] gives [A, B].
                    if (interceptor == null) {
                        result = CombinedContext(removed, element)
                    } else {
                        val left = removed.minusKey(ContinuationInterceptor)
                        // When the interceptor was the only other element, the result is [element,
                        // interceptor].
                        if (left === EmptyCoroutineContext) {
                            result = CombinedContext(element, interceptor)
                        } else {
                            // Adding B to [A, interceptor] gives [A, B, interceptor], so the
                            // interceptor always stays outermost.
                            result = CombinedContext(CombinedContext(left, element), interceptor)
                        }
                    }
                }
                result
            }
            /**
             * p1 is returned unchanged as a Boolean, and p2 is not used.
             */
            15 -> {
                val result = p1 as Boolean
                result
            }
            /**
             * The standard plus also keeps a ContinuationInterceptor last, like case 1.
             */
            16 -> (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
            17 -> (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
            /**
             * p2 is ignored and one is added, so folding three elements from 0 gives 3.
             */
            18 -> (p1 as Int) + 1
            19 -> {
                // counts thread context elements, or keeps the single one found
                var countOrElement = p1
                val element = p2 as CoroutineContext.Element
                if (element is ThreadContextElement<*>) {
                    val count = p1 as? Int ?: 1
                    // Starting from 0, one thread context element leaves that element itself; a
                    // second one finds a non-Int, counts it as 1 and yields 2.
                    countOrElement = if (count == 0) element else count + 1
                }
                countOrElement
            }
            20 -> {
                // keeps the first thread context element
                var found = p1 as ThreadContextElement<*>?
                val element = p2 as CoroutineContext.Element
                if (found == null) {
                    // Only the first thread context element is kept; later ones are ignored.
                    found = element as? ThreadContextElement<*>
                }
                found
            }
            else -> {
                // updates each thread context element and records its old state
                val state = p1 as u_2
                val element = p2 as CoroutineContext.Element
                if (element is ThreadContextElement<*>) {
                    val oldState = element.updateThreadContext(state.a)
                    // Each old state goes into b at index d and its element into c at the same
                    // index, so the pairs line up; b and c need room for every thread context
                    // element.
                    val index = state.d
                    state.b[index] = oldState
                    state.d = index + 1
                    state.c[index] = element
                }
                // The same state object is returned, so the next step keeps writing at index d.
                state
            }
