package app.notification2;

import kotlin.coroutines.Continuation;

import android.content.Context;

import org.json.JSONObject;

/**
 * Processes one notification payload by id. Takes a continuation and returns Object.
 */
public interface NotificationProcessor {
    Object processNotificationData(Context context, int androidNotificationId, JSONObject jsonPayload, boolean isRestoring, long timestamp, Continuation continuation);
}
