/*
 * Ties the dismissal of the consent form back to the pending requestConsent call through the
 * AdsConsentState it holds.
 */
package app.ui.dialog;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import ads.AdsConsentState;

/**
 * Runs when a shown consent form is dismissed (kind 1): the consent request is over, so the
 * caller's listener goes on.
 */
public final class ShowConsentFormTask implements ConsentForm.OnConsentFormDismissedListener {
    public final int kind;
    public final AdsConsentState consentState;

    public ShowConsentFormTask(int kind, AdsConsentState consentState) {
        this.kind = kind;
        this.consentState = consentState;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        // Runs the stored listener whether or not formError is set, and whatever the kind.
        consentState.onConsentDone.invoke();
    }
}
