// Stand-in for the billing wrapper's com.belberen.billing.enums.ResultState (billing outcomes the app records; the states its code names).
package com.belberen.billing.enums;

public enum ResultState {
    NONE,
    ACTIVITY_REFERENCE_NOT_FOUND,
    CONNECTION_INVALID,
    CONSOLE_BUY_PRODUCT_EMPTY_ID,
    CONSOLE_PRODUCTS_IN_APP_NOT_EXIST,
    CONSOLE_PRODUCTS_SUB_NOT_EXIST
}
