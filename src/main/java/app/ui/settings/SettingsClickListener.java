/*
 * Handles taps on settings views, choosing one of six behaviours by the int action given at
 * construction. Actions 0, 1 and 2 save a speed unit under "speedUnitValue" in the
 * "speedUnitPrefs" preferences. They also reset the three unit buttons so the chosen one gets
 * drawable 2131232101 and the other two get 2131232100. Action 3, action 4 and any other value
 * open a fixed store listing URL through a VIEW intent from the fragment's activity.
 * SettingsFragmentAction builds these listeners with codes 0 to 5 when it wires up the settings
 * screen.
 */
package app.ui.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import app.location.BaseBindingFragment;

import databinding.BindingHolder;

import com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.settings.SettingsFragment;

import app.binding.BindingBase;

import kotlin.jvm.internal.Intrinsics;

import logging.ErrorLogger;

/**
 * One instance is attached to one view, and its fixed action decides what every click on that view
 * does.
 */
public final class SettingsClickListener
    implements android.view.View.OnClickListener
{
    /**
     * 0 is "MBps", 1 is "Mbps" and 2 is "kbps"; 3 and 4 each open a store listing, and 5 or any
     * other value reaches the default branch.
     */
    public final int action;
    /**
     * Supplies the context, the activity and the view binding at click time rather than at
     * construction, so the binding must still be set when the user taps.
     */
    public final SettingsFragment fragment;

    public SettingsClickListener(SettingsFragment settingsFragment, int i)
    {
        action = i;
        fragment = settingsFragment;
    }

    @Override
    public final void onClick(View view)
    {
        // Each unit branch repeats the same three steps with different data: open the preferences,
        // write one string, then restyle all three buttons.
        switch(action)
        {
        case 0:
        {
            BaseBindingFragment<BindingBase> baseFragment = fragment;
            Context context = baseFragment.getGlobalContext();
            Intrinsics.checkNotNullExpressionValue(context, "<get-globalContext>(...)");
            // Mode 0 is Context.MODE_PRIVATE. SettingsFragmentAction reads this same file name and
            // key, so the stored strings must match its switch exactly, case included.
            SharedPreferences sharedPreferences = context.getSharedPreferences("speedUnitPrefs", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
            SharedPreferences.Editor editor = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "edit(...)");
            editor.putString("speedUnitValue", "MBps");
            // apply() commits in the background, so the button restyling below does not wait for
            // the write to finish.
            editor.apply();
            // The binding is read again before each use, and checkNotNull throws a
            // NullPointerException if the fragment has cleared it.
            BindingHolder binding = baseFragment.binding;
            Intrinsics.checkNotNull(binding);
            ((BindingBase)binding).rbMBps.setBackground(baseFragment.getGlobalContext().getDrawable(2131232101));
            binding = baseFragment.binding;
            Intrinsics.checkNotNull(binding);
            ((BindingBase)binding).rbMbps.setBackground(baseFragment.getGlobalContext().getDrawable(2131232100));
            binding = baseFragment.binding;
            Intrinsics.checkNotNull(binding);
            ((BindingBase)binding).rbKbps.setBackground(baseFragment.getGlobalContext().getDrawable(2131232100));
            return;
        }
        case 1:
        {
            BaseBindingFragment<BindingBase> baseFragment = fragment;
            Context context = baseFragment.getGlobalContext();
            Intrinsics.checkNotNullExpressionValue(context, "<get-globalContext>(...)");
            SharedPreferences sharedPreferences = context.getSharedPreferences("speedUnitPrefs", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
            SharedPreferences.Editor editor = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "edit(...)");
            // "Mbps" differs from "MBps" only by the case of the B, and the reader treats the two
            // as separate units.
            editor.putString("speedUnitValue", "Mbps");
            editor.apply();
            BindingHolder binding = baseFragment.binding;
            Intrinsics.checkNotNull(binding);
            ((BindingBase)binding).rbMbps.setBackground(baseFragment.getGlobalContext().getDrawable(2131232101));
            binding = baseFragment.binding;
            Intrinsics.checkNotNull(binding);
            ((BindingBase)binding).rbMBps.setBackground(baseFragment.getGlobalContext().getDrawable(2131232100));
            binding = baseFragment.binding;
            Intrinsics.checkNotNull(binding);
            ((BindingBase)binding).rbKbps.setBackground(baseFragment.getGlobalContext().getDrawable(2131232100));
            return;
        }
        case 2:
        {
            BaseBindingFragment<BindingBase> baseFragment = fragment;
            Context context = baseFragment.getGlobalContext();
            Intrinsics.checkNotNullExpressionValue(context, "<get-globalContext>(...)");
            SharedPreferences sharedPreferences = context.getSharedPreferences("speedUnitPrefs", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
            SharedPreferences.Editor editor = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "edit(...)");
            // Stored with a lowercase k because the reader in SettingsFragmentAction matches only
            // "kbps".
            editor.putString("speedUnitValue", "kbps");
            editor.apply();
            BindingHolder binding = baseFragment.binding;
            Intrinsics.checkNotNull(binding);
            ((BindingBase)binding).rbMbps.setBackground(baseFragment.getGlobalContext().getDrawable(2131232100));
            binding = baseFragment.binding;
            Intrinsics.checkNotNull(binding);
            ((BindingBase)binding).rbMBps.setBackground(baseFragment.getGlobalContext().getDrawable(2131232100));
            binding = baseFragment.binding;
            Intrinsics.checkNotNull(binding);
            ((BindingBase)binding).rbKbps.setBackground(baseFragment.getGlobalContext().getDrawable(2131232101));
            return;
        }
        case 3:
        {
            // If the fragment has no activity, for example when it is detached, the click does
            // nothing.
            Activity activity = fragment.getGlobalActivity();
            if(activity != null)
                try
                {
                    // No chooser is used. If no app can handle the VIEW intent, startActivity
                    // throws, and the catch below logs the error under "otherApps" instead of
                    // crashing.
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.ai.photo.enhancer.unblurphoto.photoclear.imageenhancer")));
                }
                catch(Exception e)
                {
                    ErrorLogger.logException("otherApps", e);
                }
            return;
        }
        case 4:
        {
            Activity activity = fragment.getGlobalActivity();
            if(activity != null)
                try
                {
                    // Uses the same pattern as action 3, with a different store listing URL and
                    // the same "otherApps" log tag.
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.compass.digital.direction.directionfinder")));
                }
                catch(Exception e)
                {
                    ErrorLogger.logException("otherApps", e);
                }
            return;
        }
        // Covers action 5 and any value outside 0 to 5, so an unexpected code still opens this
        // listing.
        default:
        {
            Activity activity = fragment.getGlobalActivity();
            if(activity != null)
                try
                {
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.videoplayer.hdvideoplayer.allformat")));
                }
                catch(Exception e)
                {
                    ErrorLogger.logException("otherApps", e);
                }
            return;
        }
        }
    }
}
