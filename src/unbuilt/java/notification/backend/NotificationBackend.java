package notification.backend;

import U8.c_2;

import com.onesignal.common.exceptions.BackendException;
import com.onesignal.core.internal.device.IDeviceService;

/**
 * Backend functions that target the "notification" entity.
 */
public interface NotificationBackend {
    /**
     * Tell the backend the notification has been received.
     */
    public Object updateNotificationAsReceived(String appId, String playerId, String notificationId, IDeviceService.DeviceType deviceType, c_2 cont) throws BackendException;

    /**
     * Tell the backend the notification has been opened.
     */
    public Object updateNotificationAsOpened(String appId, String playerId, String notificationId, IDeviceService.DeviceType deviceType, c_2 cont) throws BackendException;
}
