package subscription;

import kotlin.coroutines.Continuation;

public interface PushRegistrator {
    /**
     * Suspending-style call that delivers its result through the Continuation.
     */
    Object registerForPush(Continuation continuation);
}
