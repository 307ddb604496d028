// Stand-in for the billing wrapper's purchasable entry: a product key with the store details (and offer) needed to launch its purchase.
package com.belberen.billing.dataClasses;

import com.android.billingclient.api.ProductDetails;

public final class ProductEntry {
    public final ProductInfo productInfo;
    public final ProductDetails productDetails;
    /** The subscription offer to buy; null for one-time products. */
    public final ProductDetails.SubscriptionOfferDetails offerDetails;

    public ProductEntry(ProductInfo productInfo, ProductDetails productDetails,
                        ProductDetails.SubscriptionOfferDetails offerDetails) {
        this.productInfo = productInfo;
        this.productDetails = productDetails;
        this.offerDetails = offerDetails;
    }
}
