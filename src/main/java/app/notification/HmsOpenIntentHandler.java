package app.notification;

import kotlin.coroutines.Continuation;

import android.app.Activity;
import android.content.Intent;

/**
 * Handles the intent that opened a notification on the given activity, with a Continuation.
 */
public interface HmsOpenIntentHandler {
    Object handleHMSNotificationOpenIntent(Activity activity, Intent intent, Continuation continuation);
}
