package com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.premium;

import app.delegates.DelegateWrapper;

import app.location.BaseBindingFragment;
import app.location.DelegatingFunction;

import dispatch.NewPremiumArgs;

import app.delegates.CallbackDispatcher;

import dispatch.DispatchRunnable;
import dispatch.NewPremiumClickListener;
import dispatch.NewPremiumAction;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import state.AnimationState;

import com.google.android.gms.internal.measurement.c_2;

import app.binding.BaseBinding;

import reflect.ClassReferences;

import analytics.ErrorLogger;

import views.ViewUtils;

import placements.AdPlacements;

import actions.ActionListener;

import status.StatusCallback;

public final class FragmentNewPremium extends BaseBindingFragment {
    public final c_2 premiumArgs = new c_2(19, ClassReferences.kotlinClass(NewPremiumArgs.class), new DelegatingFunction(1, this));
    /**
     * The handler is bound to the main looper, so delayedTask runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final DispatchRunnable delayedTask = new DispatchRunnable(1, this);
    public int selectedPlan;

    @Override
    public final void handleBackNavigation() {
        showAdOnce();
    }

    @Override
    public final void handleBackPressed() {
        showAdOnce();
    }


    public FragmentNewPremium() {
        super(2131558468);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The task is posted on each resume and removed in onStop, so it runs 2 seconds after
        // resume only if the fragment has not stopped first.
        handler.postDelayed(delayedTask, 2000L);
    }

    @Override
    public final void onStop() {
        super.onStop();
        handler.removeCallbacks(delayedTask);
    }

    @Override
    public final void onViewReady() {
    }

    @Override
    public final void initViews() {
        ErrorLogger.logEvent("premium_screen");
        String arg = ((NewPremiumArgs) premiumArgs.getValue()).interstitials;
        Log.d("argPremium", "getArg: ".concat(arg));
        Bundle arguments = getArguments();
        // Missing arguments or a missing key count as "none". The key must match the callers'
        // spelling exactly.
        String interstitials = (arguments != null) ? arguments.getString("isInterstititals", "none") : "none";
        // A value of "ad" in either the navigation args or the bundle triggers the load.
        if (arg.equals("ad") || interstitials.equals("ad")) {
            // This only loads the interstitial; it is shown later from showAdOnce.
            services.getInterstitialHelper().loadInterstitial(getHostActivity(), getHostActivity().getString(2132017210), AdPlacements.PREMIUM_INTERSTITIAL, services.getPremiumStatus().isPremium(), services.getAdsAvailability().isEnabled(), new ActionListener(5));
        }
        // This observer is tied to the fragment's lifecycle, not the view's.
        services.getBillingManager().billingState.observe(this, new DelegateWrapper(3, new CallbackDispatcher(5, this)));
        selectYearlyPlan();
        ((BaseBinding) binding).firstPlanLayout.setOnClickListener(new NewPremiumClickListener(this, 0));
        ((BaseBinding) binding).secondPlanLayout.setOnClickListener(new NewPremiumClickListener(this, 1));
        ((BaseBinding) binding).yearlyPlanLayout.setOnClickListener(new NewPremiumClickListener(this, 2));
        ViewUtils.setSafeClickListener(((BaseBinding) binding).btnBack, new NewPremiumAction(this, 0));
        ViewUtils.setSafeClickListener(((BaseBinding) binding).btnUnlockPrem, new NewPremiumAction(this, 1));
        ViewUtils.setSafeClickListener(((BaseBinding) binding).btnTermAndCondition, new NewPremiumAction(this, 2));
    }

    /**
     * Both back paths end here. The interstitial is shown only while AnimationState.premiumAdShown
     * is false, and the flag is set true whether or not it was shown.
     */
    public final void showAdOnce() {
        if (!AnimationState.premiumAdShown) {
            services.getInterstitialHelper().showInterstitial(getHostActivity(), new StatusCallback(5));
        }
        AnimationState.premiumAdShown = true;
        // The follow-up action runs 500 ms later, whether or not an ad was requested.
        runAfterDelay(500L, new NewPremiumAction(this, 3));
    }

    /**
     * Preselects the yearly plan (2). The button text is built from yearlyPriceText; for example
     * "$9.99" gives "Continue for $9.99/Yearly".
     */
    public final void selectYearlyPlan() {
        selectedPlan = 2;
        ((BaseBinding) binding).secondPlanLayout.setBackground(getHostActivity().getDrawable(2131232111));
        ((BaseBinding) binding).yearlyPlanLayout.setBackground(getHostActivity().getDrawable(2131232110));
        ((BaseBinding) binding).firstPlanLayout.setBackground(getHostActivity().getDrawable(2131232111));
        ((BaseBinding) binding).firstPlanCheck.setChecked(false);
        ((BaseBinding) binding).secondPlanCheck.setChecked(false);
        ((BaseBinding) binding).yearlyPlanCheck.setChecked(true);
        ((BaseBinding) binding).btnUnlockPrem.setText("Continue for " + ((BaseBinding) binding).yearlyPriceText.getText() + "/Yearly");
    }

}
