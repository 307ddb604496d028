// Stand-in for the billing wrapper's start-up listener: whether the store answered and which products the user owns.
package com.belberen.billing.interfaces;

import java.util.List;

public interface BillingListener {
    /**
     * Called once per connection attempt, on the main thread. purchasedProductIds lists the owned
     * non-consumable products and subscriptions; it is empty when unpaid or not connected.
     */
    void onPurchasesChecked(boolean isConnected, List<String> purchasedProductIds, String message);
}
