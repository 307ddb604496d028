// Stand-in for Google User Messaging Platform com.google.android.ump.ConsentForm (type and dismiss listener; no consent form is built while consent is not required).
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    void show(Activity activity, OnConsentFormDismissedListener onConsentFormDismissedListener);

    interface OnConsentFormDismissedListener {
        /** formError is null when the form was shown and closed normally. */
        void onConsentFormDismissed(FormError formError);
    }
}
