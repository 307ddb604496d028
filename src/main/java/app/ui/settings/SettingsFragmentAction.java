/*
 * Runs one of seven settings-screen actions, selected by action, as a Kotlin Function0 that
 * returns Unit.INSTANCE on every path. Action 0 sets up the screen. It shows or hides the
 * subscription views by premium status and gives the saved speed unit's button drawable
 * 2131232101. It then attaches click handlers: SettingsClickListener codes 0 to 5 for the unit
 * buttons and app links, and new instances of this class with actions 1 to 6, registered through
 * setDebouncedClick. Those later instances navigate by fixed ids, open the privacy policy, share
 * the app's store link or open subscription management.
 */
package app.ui.settings;

import kotlin.Unit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.BindingHolder;

import state.AnimationState;

import app.billing.ManageSubscription;
import com.google.android.material.button.MaterialButton;
import com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.base.BaseNavFragment;
import com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.settings.SettingsFragment;

import app.binding.BindingBase;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import com.zaldaria.internet.speed.test.meter.speedx.helper.adapters.binding.ClickBindingAdapterKt;

import logging.ErrorLogger;

/**
 * Passed to setDebouncedClick as its callback, so invoke() runs when a wired view is clicked,
 * except for action 0, which the fragment itself must invoke.
 */
public final class SettingsFragmentAction implements Function0
{
    /**
     * 0 wires the screen; 1 to 5 are the handlers it registers; 6 and any other value open
     * subscription management.
     */
    public final int action;
    public final SettingsFragment fragment;

    public SettingsFragmentAction(SettingsFragment settingsFragment, int i)
    {
        action = i;
        fragment = settingsFragment;
    }

    @Override
    public final Object invoke()
    {
        // Cases 2, 4 and 5 return right away, and the others break out to the shared return at the
        // end, so the result is the same for all of them.
        switch(action)
        {
        case 0:
        {
            SettingsFragment settingsFragment = fragment;
            BindingHolder binding;
            // Visibility 0 is View.VISIBLE and 8 is View.GONE, so non-premium users see neither
            // the subscription group nor the manage button.
            if(settingsFragment.serviceContainer.getPreferencesStore().isPremium())
            {
                binding = settingsFragment.binding;
                Intrinsics.checkNotNull(binding);
                ((BindingBase)binding).subscriptionGroup.setVisibility(0);
                binding = settingsFragment.binding;
                Intrinsics.checkNotNull(binding);
                ((BindingBase)binding).btnManageSubscription.setVisibility(0);
            } else
            {
                binding = settingsFragment.binding;
                Intrinsics.checkNotNull(binding);
                ((BindingBase)binding).subscriptionGroup.setVisibility(8);
                binding = settingsFragment.binding;
                Intrinsics.checkNotNull(binding);
                ((BindingBase)binding).btnManageSubscription.setVisibility(8);
            }
            // The three unit buttons are kept in locals here because listeners are attached to
            // them after the restyling switch.
            binding = settingsFragment.binding;
            Intrinsics.checkNotNull(binding);
            View rbMBps = ((BindingBase)binding).rbMBps;
            Intrinsics.checkNotNullExpressionValue(rbMBps, "rbMBps");
            binding = settingsFragment.binding;
            Intrinsics.checkNotNull(binding);
            View rbMbps = ((BindingBase)binding).rbMbps;
            Intrinsics.checkNotNullExpressionValue(rbMbps, "rbMbps");
            binding = settingsFragment.binding;
            Intrinsics.checkNotNull(binding);
            View rbKbps = ((BindingBase)binding).rbKbps;
            Intrinsics.checkNotNullExpressionValue(rbKbps, "rbKbps");
            Context context = settingsFragment.getGlobalContext();
            Intrinsics.checkNotNullExpressionValue(context, "<get-globalContext>(...)");
            SharedPreferences sharedPreferences = context.getSharedPreferences("speedUnitPrefs", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
            // "Mbps" is the default when nothing has been saved yet, so on a first run the Mbps
            // button gets 2131232101. checkNotNull throws if getString still yields null.
            String speedUnit = sharedPreferences.getString("speedUnitValue", "Mbps");
            Intrinsics.checkNotNull(speedUnit);
            // Highlight the button of the saved speed unit
            switch(speedUnit)
            {
            case "kbps":
                binding = settingsFragment.binding;
                Intrinsics.checkNotNull(binding);
                ((BindingBase)binding).rbMBps.setBackground(settingsFragment.getGlobalContext().getDrawable(2131232100));
                binding = settingsFragment.binding;
                Intrinsics.checkNotNull(binding);
                ((BindingBase)binding).rbMbps.setBackground(settingsFragment.getGlobalContext().getDrawable(2131232100));
                binding = settingsFragment.binding;
                Intrinsics.checkNotNull(binding);
                ((BindingBase)binding).rbKbps.setBackground(settingsFragment.getGlobalContext().getDrawable(2131232101));
                break;
            case "Mbps":
                binding = settingsFragment.binding;
                Intrinsics.checkNotNull(binding);
                ((BindingBase)binding).rbMBps.setBackground(settingsFragment.getGlobalContext().getDrawable(2131232100));
                binding = settingsFragment.binding;
                Intrinsics.checkNotNull(binding);
                ((BindingBase)binding).rbMbps.setBackground(settingsFragment.getGlobalContext().getDrawable(2131232101));
                binding = settingsFragment.binding;
                Intrinsics.checkNotNull(binding);
                ((BindingBase)binding).rbKbps.setBackground(settingsFragment.getGlobalContext().getDrawable(2131232100));
                break;
            case "MBps":
                binding = settingsFragment.binding;
                Intrinsics.checkNotNull(binding);
                ((BindingBase)binding).rbMBps.setBackground(settingsFragment.getGlobalContext().getDrawable(2131232101));
                binding = settingsFragment.binding;
                Intrinsics.checkNotNull(binding);
                ((BindingBase)binding).rbMbps.setBackground(settingsFragment.getGlobalContext().getDrawable(2131232100));
                binding = settingsFragment.binding;
                Intrinsics.checkNotNull(binding);
                ((BindingBase)binding).rbKbps.setBackground(settingsFragment.getGlobalContext().getDrawable(2131232100));
                break;
            // For an unrecognised stored value, no button is restyled and only a log line is
            // written, but the listeners below are still attached.
            default:
                Log.e("TAG", "ERROR");
                break;
            }
            // The codes must match SettingsClickListener's unit branches: 0 stores "MBps", 1
            // stores "Mbps" and 2 stores "kbps". Swapping them would save the wrong unit for a
            // button.
            rbMBps.setOnClickListener(new SettingsClickListener(settingsFragment, 0));
            rbMbps.setOnClickListener(new SettingsClickListener(settingsFragment, 1));
            rbKbps.setOnClickListener(new SettingsClickListener(settingsFragment, 2));
            binding = settingsFragment.binding;
            Intrinsics.checkNotNull(binding);
            MaterialButton btnShowPrem = ((BindingBase)binding).btnShowPrem;
            Intrinsics.checkNotNullExpressionValue(btnShowPrem, "btnShowPrem");
            // Each setDebouncedClick call gets a fresh instance of this class, so a click on
            // btnShowPrem re-enters invoke() with action 1.
            ClickBindingAdapterKt.setDebouncedClick(btnShowPrem, new SettingsFragmentAction(settingsFragment, 1));
            binding = settingsFragment.binding;
            Intrinsics.checkNotNull(binding);
            MaterialButton btnUnlockPrem = ((BindingBase)binding).btnUnlockPrem;
            Intrinsics.checkNotNullExpressionValue(btnUnlockPrem, "btnUnlockPrem");
            ClickBindingAdapterKt.setDebouncedClick(btnUnlockPrem, new SettingsFragmentAction(settingsFragment, 2));
            binding = settingsFragment.binding;
            Intrinsics.checkNotNull(binding);
            ConstraintLayout clLanguages = ((BindingBase)binding).clLanguages;
            Intrinsics.checkNotNullExpressionValue(clLanguages, "clLanguages");
            ClickBindingAdapterKt.setDebouncedClick(clLanguages, new SettingsFragmentAction(settingsFragment, 3));
            binding = settingsFragment.binding;
            Intrinsics.checkNotNull(binding);
            ConstraintLayout privacyCl = ((BindingBase)binding).privacyCl;
            Intrinsics.checkNotNullExpressionValue(privacyCl, "privacyCl");
            ClickBindingAdapterKt.setDebouncedClick(privacyCl, new SettingsFragmentAction(settingsFragment, 4));
            binding = settingsFragment.binding;
            Intrinsics.checkNotNull(binding);
            ConstraintLayout shareBtn = ((BindingBase)binding).shareBtn;
            Intrinsics.checkNotNullExpressionValue(shareBtn, "shareBtn");
            ClickBindingAdapterKt.setDebouncedClick(shareBtn, new SettingsFragmentAction(settingsFragment, 5));
            binding = settingsFragment.binding;
            Intrinsics.checkNotNull(binding);
            ((BindingBase)binding).photoEnhancerApp.setOnClickListener(new SettingsClickListener(settingsFragment, 3));
            binding = settingsFragment.binding;
            Intrinsics.checkNotNull(binding);
            ((BindingBase)binding).compassApp.setOnClickListener(new SettingsClickListener(settingsFragment, 4));
            binding = settingsFragment.binding;
            Intrinsics.checkNotNull(binding);
            ((BindingBase)binding).videoPlayerApp.setOnClickListener(new SettingsClickListener(settingsFragment, 5));
            binding = settingsFragment.binding;
            Intrinsics.checkNotNull(binding);
            ConstraintLayout btnManageSubscription = ((BindingBase)binding).btnManageSubscription;
            Intrinsics.checkNotNullExpressionValue(btnManageSubscription, "btnManageSubscription");
            // Action 6 has no case of its own and is handled by the default branch.
            ClickBindingAdapterKt.setDebouncedClick(btnManageSubscription, new SettingsFragmentAction(settingsFragment, 6));
            break;
        }
        case 1:
            // Navigates with the fixed id pair 2131362686 and 2131361910. Nothing is checked
            // before navigating.
            fragment.navigateTo(2131362686, 2131361910);
            break;
        case 2:
        {
            BaseNavFragment baseFragment = fragment;
            // "prefEventsScreen" defaults to 0. A value of 1 selects 2131361896; 0, 2 or any other
            // value selects 2131361897.
            int screen = baseFragment.serviceContainer.getPreferencesStore().sharedPreferences.getInt("prefEventsScreen", 0);
            if(screen != 0)
            {
                if(screen != 1)
                    baseFragment.navigateTo(2131362686, 2131361897);
                else
                    baseFragment.navigateTo(2131362686, 2131361896);
            } else
            {
                baseFragment.navigateTo(2131362686, 2131361897);
            }
            return Unit.INSTANCE;
        }
        case 3:
            fragment.navigateTo(2131362686, 2131361911);
            break;
        case 4:
        {
            // The static flag is read when the user clicks, so a change made after setup still
            // takes effect.
            boolean useInAppPrivacy = AnimationState.useInAppPrivacy;
            SettingsFragment settingsFragment = fragment;
            if(useInAppPrivacy)
            {
                // When the flag is set, the policy opens through in-app navigation, and no intent
                // is sent.
                settingsFragment.navigateTo(2131362686, 2131361912);
            } else
            {
                Activity activity = settingsFragment.getGlobalActivity();
                if(activity != null)
                {
                    try
                    {
                        // The URL comes from string resource 2132017652. If it cannot be opened,
                        // for example because no app handles VIEW, the error is logged under
                        // "privacyPolicy".
                        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(activity.getString(2132017652))));
                    }
                    catch(Exception e)
                    {
                        ErrorLogger.logException("privacyPolicy", e);
                    }
                }
            }
            return Unit.INSTANCE;
        }
        case 5:
        {
            Activity activity = fragment.getGlobalActivity();
            if(activity != null)
            {
                try
                {
                    Intent intent = new Intent();
                    // Builds an implicit SEND intent without a chooser. The subject comes from
                    // string resource 2132017227.
                    intent.setAction("android.intent.action.SEND");
                    intent.putExtra("android.intent.extra.SUBJECT", activity.getString(2132017227));
                    // The shared text is the store details URL with this app's own package name
                    // appended after "id=", so it always points at the running app.
                    intent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                    intent.setType("text/plain");
                    // If no activity accepts text/plain, the exception is caught and logged under
                    // "shareApp".
                    activity.startActivity(intent);
                }
                catch(Exception e)
                {
                    ErrorLogger.logException("shareApp", e);
                }
            }
            return Unit.INSTANCE;
        }
        // Covers action 6 and any other value, so an unexpected code opens subscription
        // management.
        default:
            ManageSubscription.open(fragment);
            break;
        }
        return Unit.INSTANCE;
    }
}
