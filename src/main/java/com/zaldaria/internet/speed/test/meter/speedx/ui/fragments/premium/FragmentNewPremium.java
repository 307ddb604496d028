/*
 * Shows the premium plans screen and controls its ads. initViews reads the interstitials
 * navigation argument and an isInterstititals bundle entry, and loads an interstitial when either
 * equals "ad". It then observes the billing state, preselects the yearly plan and wires the plan
 * layouts and buttons. A main-thread handler runs delayedTask two seconds after each resume unless
 * the fragment stops first. Both back actions go through showAdOnce, which shows the interstitial
 * only the first time in the process and then runs the exit action after 500 ms.
 */
package com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.premium;

import app.delegates.DelegateWrapper;

import app.location.BaseBindingFragment;
import app.location.DelegatingFunction;

import androidx.navigation.NavArgsLazy;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;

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

import app.binding.BaseBinding;

import logging.ErrorLogger;

import com.zaldaria.internet.speed.test.meter.speedx.helper.adapters.binding.ClickBindingAdapterKt;

import placements.AdPlacements;

import actions.ActionListener;

import status.StatusCallback;

public final class FragmentNewPremium extends BaseBindingFragment {
    public final NavArgsLazy premiumArgs = new NavArgsLazy(JvmClassMappingKt.getKotlinClass(NewPremiumArgs.class), new DelegatingFunction(1, this));
    /**
     * Bound to the main looper, so delayedTask runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final DispatchRunnable delayedTask = new DispatchRunnable(1, this);
    public int selectedPlan;

    @Override
    public final void onNavIconBackPressed() {
        showAdOnce();
    }

    @Override
    public final void onBackPressed() {
        showAdOnce();
    }


    public FragmentNewPremium() {
        super(2131558468);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each resume schedules the task again; onStop removes any pending run, so it does not
        // fire on a stopped screen.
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
        // Falls back to "none" when the fragment has no arguments or the key is absent, so only an
        // explicit "ad" triggers the load.
        String interstitials = (arguments != null) ? arguments.getString("isInterstititals", "none") : "none";
        if (arg.equals("ad") || interstitials.equals("ad")) {
            serviceContainer.getDefaultHelper().loadInterstitial(getGlobalActivity(), getGlobalActivity().getString(2132017210), AdPlacements.PREMIUM_INTERSTITIAL, serviceContainer.getPreferencesStore().isPremium(), serviceContainer.getAdsSdk().isAdsEnabled(), new ActionListener(5));
        }
        // Registered with the fragment as owner, so billing updates arrive until the fragment is
        // destroyed.
        serviceContainer.getSdKManagerService().billingState.observe(this, new DelegateWrapper(3, new CallbackDispatcher(5, this)));
        // Runs before the listeners are attached, so the yearly plan and its button text are in
        // place on first display.
        selectYearlyPlan();
        ((BaseBinding) binding).firstPlanLayout.setOnClickListener(new NewPremiumClickListener(this, 0));
        ((BaseBinding) binding).secondPlanLayout.setOnClickListener(new NewPremiumClickListener(this, 1));
        ((BaseBinding) binding).yearlyPlanLayout.setOnClickListener(new NewPremiumClickListener(this, 2));
        ClickBindingAdapterKt.setDebouncedClick(((BaseBinding) binding).btnBack, new NewPremiumAction(this, 0));
        ClickBindingAdapterKt.setDebouncedClick(((BaseBinding) binding).btnUnlockPrem, new NewPremiumAction(this, 1));
        ClickBindingAdapterKt.setDebouncedClick(((BaseBinding) binding).btnTermAndCondition, new NewPremiumAction(this, 2));
    }

    public final void showAdOnce() {
        // premiumAdShown is a static flag shared by every instance in the process. The first call
        // shows the interstitial, and every later call skips it.
        if (!AnimationState.premiumAdShown) {
            serviceContainer.getDefaultHelper().showInterstitial(getGlobalActivity(), new StatusCallback(5));
        }
        AnimationState.premiumAdShown = true;
        // The 500 ms delay applies on every call, whether or not an ad was shown.
        runDelayed(500L, new NewPremiumAction(this, 3));
    }

    /**
     * Preselects the yearly plan (2). The button text is built from yearlyPrice; for example
     * "$9.99" gives "Continue for $9.99/Yearly".
     */
    public final void selectYearlyPlan() {
        // Matches index 2, the value given to the yearly layout's listener.
        selectedPlan = 2;
        ((BaseBinding) binding).secondPlanLayout.setBackground(getGlobalActivity().getDrawable(2131232111));
        ((BaseBinding) binding).yearlyPlanLayout.setBackground(getGlobalActivity().getDrawable(2131232110));
        ((BaseBinding) binding).firstPlanLayout.setBackground(getGlobalActivity().getDrawable(2131232111));
        ((BaseBinding) binding).firstPlanCheck.setChecked(false);
        ((BaseBinding) binding).secondPlanCheck.setChecked(false);
        ((BaseBinding) binding).yearlyPlanCheck.setChecked(true);
        ((BaseBinding) binding).btnUnlockPrem.setText("Continue for " + ((BaseBinding) binding).yearlyPrice.getText() + "/Yearly");
    }

    /**
     * Runs next once the interstitial requested on the way out has closed, that is when this
     * screen is resumed again; with no interstitial on screen it runs at once.
     */
    public final void showInterstitialThen(Function0<Unit> next) {
        launchWhenResumed(next);
    }
}
