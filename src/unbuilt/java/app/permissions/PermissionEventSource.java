package app.permissions;

import U8.c_2;

/**
 * Represents something that can prompt for permission and notify its subscribers.
 */
public interface PermissionEventSource extends com.onesignal.common.events.b_2 {
    /**
     * Raise the prompt for permission to the user.
     */
    public Object prompt(boolean fallbackToSettings, c_2 continuation);

    /**
     * Whether the permission is able to be prompted the user.
     */
    public boolean getCanRequestPermission();
}
