package notification

import payload.NotificationPayload

abstract class NotificationBridge {
    companion object {
        /**
         * Calls [NotificationProcessor.processNotification] on [processor], with [timeout] left at 0
         * when the caller does not pass it.
         */
        @JvmStatic
        suspend fun processNotification(
            processor: NotificationProcessor,
            notification: NotificationPayload,
            timeout: Int = 0,
        ): Any? = processor.processNotification(notification, timeout)
    }
}
