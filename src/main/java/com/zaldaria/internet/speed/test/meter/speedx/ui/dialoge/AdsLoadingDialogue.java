/*
 * Dialog fragment that inflates a loading layout, gives its window a transparent background, makes
 * itself non-cancelable, and then asks AppOpenManager for an ad, passing 1 when the ads SDK
 * reports ads enabled and 0 otherwise.
 */
package com.zaldaria.internet.speed.test.meter.speedx.ui.dialoge;

import requests.AdRequest;

import ads.AppOpenManager;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.zaldaria.internet.speed.test.meter.speedx.R;

import kotlin.Lazy;

import di.services.ServiceContainer;

// AdsLoadingDialogue shows a loading animation while an app open ad is loaded.
public final class AdsLoadingDialogue extends DialogFragment {

    /**
     * Each dialog instance builds its own ServiceContainer, through which the app-open service and
     * the ads SDK are reached.
     */
    public final ServiceContainer adsHelper = new ServiceContainer();

  /*
  Initialize the dialog view from xml
  */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the DialogFragment places the returned view in its dialog
        // itself.
        View view = inflater.inflate(R.layout.fragment_ad_dialo_loading, container, false);
        return view;
    }

  /*
  Configure dialog appearance and start loading the ad
  */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Color 0 is fully transparent, so only the inflated layout shows instead of the
                // default dialog frame.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }

        Dialog cancelDialog = this.getDialog();
        if (cancelDialog != null) {
            // With cancelable false, neither back press nor an outside touch dismisses the dialog;
            // it closes only when dismissed from code.
            cancelDialog.setCancelable(false);
        }

        // find the lottie animation view
        LottieAnimationView animationView = view.findViewById(R.id.lottieAnimationView);
        ((AppOpenManager) ((Lazy) adsHelper.appOpenService).getValue()).
                loadAd(new AdRequest(25, this), adsHelper.getAdsSdk().isAdsEnabled() ? 1 : 0);
    }
}
