// Stand-in for the billing wrapper's product as a paywall shows it: id, plan and its pricing phases.
package com.belberen.billing.dataClasses;

import java.util.Collections;
import java.util.List;

public final class ProductDetail {
    public final String productId;
    /** Null for one-time products. */
    public final String basePlanId;
    public final ProductType productType;
    /** The phases in the order they apply; the plan's own price is the ORIGINAL one. */
    public final List<PricingPhase> offers;

    public ProductDetail(String productId, String basePlanId, ProductType productType, List<PricingPhase> offers) {
        this.productId = productId;
        this.basePlanId = basePlanId;
        this.productType = productType;
        this.offers = Collections.unmodifiableList(offers);
    }

    @Override
    public String toString() {
        return "ProductDetail(productId=" + productId + ", basePlanId=" + basePlanId + ", productType=" + productType
                + ", offers=" + offers + ")";
    }
}
