package notifications.summary;

import kotlin.coroutines.Continuation;

public interface SummaryNotificationHandler {
   Object clearNotificationOnSummaryClick(String group, Continuation continuation);

   Object updatePossibleDependentSummaryOnDismiss(int notificationId, Continuation continuation);

   Object updateSummaryNotificationAfterChildRemoved(String group, boolean dismissed, Continuation continuation);
}
