// Stand-in for the billing wrapper's product key (id, base plan, type) used to find a product to buy.
package com.belberen.billing.dataClasses;

public final class ProductInfo {
    public final String id;
    /** Null for one-time products. */
    public final String basePlanId;
    public final ProductType type;

    public ProductInfo(String id, String basePlanId, ProductType type) {
        this.id = id;
        this.basePlanId = basePlanId;
        this.type = type;
    }
}
