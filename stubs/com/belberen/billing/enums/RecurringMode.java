// Stand-in for the billing wrapper's com.belberen.billing.enums.RecurringMode (what a pricing phase is: free trial, discounted intro, or the plan's own price).
package com.belberen.billing.enums;

public enum RecurringMode {
    /** A phase that costs nothing (a free trial). */
    FREE,
    /** A paid phase that ends (an introductory price). */
    DISCOUNTED,
    /** The plan's own price: the recurring base phase, or a one-time product's price. */
    ORIGINAL
}
