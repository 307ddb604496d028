// Stand-in for Google User Messaging Platform com.google.android.ump.ConsentInformation (consent state; here consent is never required).
package com.google.android.ump;

import android.app.Activity;

/**
 * The SDK interface also has reset() and isConsentFormAvailable().
 */
public interface ConsentInformation {
    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                  OnConsentInfoUpdateSuccessListener onConsentInfoUpdateSuccessListener,
                                  OnConsentInfoUpdateFailureListener onConsentInfoUpdateFailureListener);

    /** One of the ConsentStatus constants. */
    int getConsentStatus();

    boolean canRequestAds();

    /**
     * The SDK also defines OBTAINED (3).
     */
    @interface ConsentStatus {
        int UNKNOWN = 0;
        int NOT_REQUIRED = 1;
        int REQUIRED = 2;
    }

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
