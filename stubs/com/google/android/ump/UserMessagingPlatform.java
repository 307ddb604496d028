// Stand-in for Google User Messaging Platform com.google.android.ump.UserMessagingPlatform (consent "not required"; the privacy-options form is recorded as shown and dismissed).
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    /** One consent state per process, as the real SDK keeps one per app. */
    private static final NotRequiredConsentInformation CONSENT_INFORMATION = new NotRequiredConsentInformation();

    private static int privacyOptionsFormShownCount;

    public static ConsentInformation getConsentInformation(Context context) {
        return CONSENT_INFORMATION;
    }

    /**
     * Consent is not required here, so no form can be built: the failure listener receives an
     * INVALID_OPERATION FormError on the main thread.
     */
    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener successListener,
                                       OnConsentFormLoadFailureListener failureListener) {
        // successListener is never called here, whatever the consent state; the SDK calls it once
        // a form has been built.
        post(() -> failureListener.onConsentFormLoadFailure(new FormError(FormError.ErrorCode.INVALID_OPERATION,
                "No available form can be built: consent is not required.")));
    }

    /**
     * Records that the privacy-options form was shown, then reports it closed (dismissed with no
     * error) on the main thread.
     */
    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener onConsentFormDismissedListener) {
        synchronized (UserMessagingPlatform.class) {
            privacyOptionsFormShownCount++;
        }
        // No form is drawn and activity is unused; the SDK shows the form over that activity
        // before it reports the dismissal.
        post(() -> onConsentFormDismissedListener.onConsentFormDismissed(null));
    }

    /** Test hook: how many times showPrivacyOptionsForm has shown the form in this process. */
    public static synchronized int getPrivacyOptionsFormShownCountForTest() {
        return privacyOptionsFormShownCount;
    }

    /** Test hook: forget every consent request and shown form. */
    public static void resetForTest() {
        synchronized (UserMessagingPlatform.class) {
            privacyOptionsFormShownCount = 0;
        }
        CONSENT_INFORMATION.reset();
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }

    /** Unknown until a consent info update has run; from then on, consent is not required. */
    private static final class NotRequiredConsentInformation implements ConsentInformation {
        private volatile boolean updated;

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                             OnConsentInfoUpdateSuccessListener successListener,
                                             OnConsentInfoUpdateFailureListener failureListener) {
            updated = true;
            // params and failureListener are ignored, so the update always succeeds here; the
            // SDK's update can fail, for instance with no network.
            post(successListener::onConsentInfoUpdateSuccess);
        }

        @Override
        public int getConsentStatus() {
            return updated ? ConsentStatus.NOT_REQUIRED : ConsentStatus.UNKNOWN;
        }

        @Override
        public boolean canRequestAds() {
            return updated;
        }

        void reset() {
            updated = false;
        }
    }
}
