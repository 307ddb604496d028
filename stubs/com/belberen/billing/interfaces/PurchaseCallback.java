// Stand-in for the billing wrapper's purchase result callback.
package com.belberen.billing.interfaces;

public interface PurchaseCallback {
    void onPurchaseResult(String message, boolean isPurchaseSuccess);
}
