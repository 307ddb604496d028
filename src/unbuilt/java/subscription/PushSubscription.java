/*
 * Immutable pair of a subscription id and its status; the id may be null, but a null status is
 * rejected at construction.
 */
package subscription;

import com.onesignal.user.internal.subscriptions.SubscriptionStatus;

import jvm.Intrinsics;

public final class PushSubscription {

    /**
     * Not null-checked, unlike status.
     */
    private final String id;

    private final SubscriptionStatus status;

    public PushSubscription(String id, SubscriptionStatus status) {
        Intrinsics.checkNotNullParameter(status, "status");
        this.id = id;
        this.status = status;
    }

    public final String getId() {
        return this.id;
    }

    public final SubscriptionStatus getStatus() {
        return this.status;
    }
}
