package app.notification;

import kotlin.coroutines.Continuation;

import android.content.Context;
import android.content.Intent;

/**
 * Processes an intent using a Context; the caller also supplies a Continuation.
 */
public interface ContextIntentProcessor {
    Object processFromContext(Context context, Intent intent, Continuation continuation);
}
