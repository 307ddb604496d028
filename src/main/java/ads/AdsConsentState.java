/*
 * Runs one consent check per requestConsent call. It stores the activity and listener, asks the
 * consent platform for fresh information, and then either loads the form or calls the listener
 * straight away. ShowConsentFormTask, the form's dismiss handler, later calls the stored
 * onConsentDone, and canRequestAds reads the activity kept here.
 */
package ads;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import app.consent.ConsentController;

import kotlin.jvm.functions.Function0;

/**
 * The app's consent manager: asks the consent platform for the user's consent state and shows
 * its form where consent is required, then goes on with the caller's listener.
 */
public final class AdsConsentState {
    // The screen waiting for this request (a callbacks.ConsentContext), or null
    public Object consentContext;
    public Activity activity;
    public Function0 onConsentDone;

    /**
     * Reads the activity stored by the last requestConsent, so call it only after one.
     */
    public final boolean canRequestAds() {
        return UserMessagingPlatform.getConsentInformation(activity).canRequestAds();
    }

    public final void requestConsent(Activity activity, Function0 listener) {
        this.activity = activity;
        this.onConsentDone = listener;
        // One controller serves as the failure listener for the info update and as both listeners
        // of the form load.
        ConsentController controller = new ConsentController(this);
        ConsentInformation information = UserMessagingPlatform.getConsentInformation(activity);
        ConsentRequestParameters parameters = new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build();
        information.requestConsentInfoUpdate(activity, parameters, () -> {
            // The form is loaded (and shown by the controller) only where consent is required.
            if (information.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                UserMessagingPlatform.loadConsentForm(activity, controller, controller);
            } else {
                listener.invoke();
            }
        }, controller);
    }
}
