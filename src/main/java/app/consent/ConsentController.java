/*
 * Handles the callbacks of Google's User Messaging Platform consent flow for the entrance screen.
 * Each callback rereads consentContext from the shared AdsConsentState and skips the fragment work
 * when it is null. A failure to load the form, or to update consent info, logs the fragment's
 * canRequestAds and then calls initRemoteConfig on the EntranceFragment instead of showing
 * anything. A successful load stops the fragment's pending splash work and shows the form on the
 * state's activity, passing ShowConsentFormTask as the dismissal listener.
 */
package app.consent;

import ads.AdsConsentState;

import com.google.android.ump.FormError;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import com.google.android.ump.ConsentForm;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import app.ui.dialog.ShowConsentFormTask;

import com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.splash.EntranceFragment;


import callbacks.ConsentContext;

public final class ConsentController implements
        UserMessagingPlatform.OnConsentFormLoadSuccessListener,
        UserMessagingPlatform.OnConsentFormLoadFailureListener,
        ConsentInformation.OnConsentInfoUpdateFailureListener {

    /**
     * Shared with the rest of the consent flow; callbacks read its consentContext and activity at
     * call time rather than capturing them in the constructor.
     */
    public final AdsConsentState consentState;

    public ConsentController(AdsConsentState consentState) {
        this.consentState = consentState;
    }

    @Override
    public void onConsentFormLoadFailure(FormError formError) {
        String message = formError.getMessage();
        ConsentContext consentContext = (ConsentContext) consentState.consentContext;
        if (consentContext != null) {
            // The context's fragment is assumed to be an EntranceFragment; any other fragment type
            // makes this cast throw ClassCastException.
            EntranceFragment fragment = (EntranceFragment) consentContext.fragment;
            Log.d(fragment.getLogTag(), "onConsentFormLoadFailure, canRequestAds: "
                    + ((AdsConsentState) consentContext.consentState).canRequestAds());
            // Without a loaded form the flow falls through to remote-config initialization, so the
            // entrance screen is not left waiting on the form.
            fragment.initRemoteConfig();
        }
        Log.e("consentControllerTAG", "onConsentFormLoadFailure: " + message);
    }

    @Override
    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
        ConsentContext consentContext = (ConsentContext) consentState.consentContext;
        if (consentContext != null) {
            Log.d(((EntranceFragment) consentContext.fragment).getLogTag(), "onConsentFormLoadSuccess, canRequestAds: "
                    + ((AdsConsentState) consentContext.consentState).canRequestAds());
        }
        Log.d("consentControllerTAG", "onConsentFormLoadSuccess");
        // The context is read a second time, so the logging block above and the handler cleanup
        // below each have their own null check.
        ConsentContext showContext = (ConsentContext) consentState.consentContext;
        if (showContext != null) {
            EntranceFragment fragment = (EntranceFragment) showContext.fragment;
            // Stop the fragment's pending timeout before the form is shown
            fragment.setRetryCount(0);
            fragment.getMainHandler().removeCallbacks(fragment.getSplashRunnable());
            Log.d(fragment.getLogTag(), "onRequestShowConsentForm, canRequestAds: "
                    + ((AdsConsentState) showContext.consentState).canRequestAds());
        }
        Log.d("consentControllerTAG", "onRequestShowConsentForm");
        // consentState.activity must be a FragmentActivity or this cast throws, and the form is
        // shown even when consentContext was null.
        consentForm.show((FragmentActivity) consentState.activity, new ShowConsentFormTask(1, consentState));
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        String message = formError.getMessage();
        ConsentContext consentContext = (ConsentContext) consentState.consentContext;
        if (consentContext != null) {
            EntranceFragment fragment = (EntranceFragment) consentContext.fragment;
            Log.d(fragment.getLogTag(), "onInitializationError, canRequestAds: "
                    + ((AdsConsentState) consentContext.consentState).canRequestAds());
            // Same fallback as a form load failure: consent info could not be refreshed, so remote
            // config is started without showing a form.
            fragment.initRemoteConfig();
        }
        Log.e("consentControllerTAG", "onInitializationError: " + message);
    }
}
