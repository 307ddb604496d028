/*
 * Coroutine-style store for in-app messages: each method takes a Continuation and returns Object.
 */
package app.inappmessage;

import kotlin.coroutines.Continuation;

public interface InAppMessageRepository {
    Object cleanCachedInAppMessages(Continuation continuation);

    Object listInAppMessages(Continuation continuation);

    Object saveInAppMessage(com.onesignal.inAppMessages.internal.a_2 message, Continuation continuation);
}
