/*
 * Declares operations that keep group summary notifications in step when a summary is clicked or a
 * child notification is dismissed or removed. Each one takes a c_2 continuation and returns
 * Object.
 */
package notifications.summary;

import U8.c_2;

public interface SummaryNotificationHandler {
   Object clearNotificationOnSummaryClick(String group, c_2 continuation);

   Object updatePossibleDependentSummaryOnDismiss(int notificationId, c_2 continuation);

   Object updateSummaryNotificationAfterChildRemoved(String group, boolean dismissed, c_2 continuation);
}
