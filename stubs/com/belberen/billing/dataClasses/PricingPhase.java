// Stand-in for the billing wrapper's pricing phase as shown on a paywall (price text, amount, currency, trial length).
package com.belberen.billing.dataClasses;

import com.belberen.billing.enums.RecurringMode;

public final class PricingPhase {
    public final RecurringMode recurringMode;
    public final String formattedPrice;
    public final long priceMicros;
    public final String currencyCode;
    /** ISO 8601 period, e.g. "P1M"; empty for one-time products. */
    public final String billingPeriod;
    /** Days of a FREE phase (period times cycles); 0 for paid phases. */
    public final int freeTrialDays;

    public PricingPhase(RecurringMode recurringMode, String formattedPrice, long priceMicros, String currencyCode,
                        String billingPeriod, int freeTrialDays) {
        this.recurringMode = recurringMode;
        this.formattedPrice = formattedPrice;
        this.priceMicros = priceMicros;
        this.currencyCode = currencyCode;
        this.billingPeriod = billingPeriod;
        this.freeTrialDays = freeTrialDays;
    }

    @Override
    public String toString() {
        return "PricingPhase(recurringMode=" + recurringMode + ", formattedPrice=" + formattedPrice
                + ", priceMicros=" + priceMicros + ", currencyCode=" + currencyCode
                + ", billingPeriod=" + billingPeriod + ", freeTrialDays=" + freeTrialDays + ")";
    }
}
