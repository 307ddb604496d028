// Stand-in for the billing wrapper's com.belberen.billing.dataClasses.ProductType (names match Play Billing's product type strings).
package com.belberen.billing.dataClasses;

public enum ProductType {
    inapp,
    subs
}
