/*
 * Dialog fragment inflating a data-binding layout whose container is widened to 90% of the default
 * display's width, with a transparent window and two click targets, textView and button, routed to
 * GpsClickListener with codes 0 and 1. It sets neither cancelable nor canceled-on-touch-outside,
 * so the default dismissal by back press and outside touch applies.
 */
package com.zaldaria.internet.speed.test.meter.speedx.ui.dialoge;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.hardware.display.DisplayManager;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import androidx.databinding.DataBindingUtil;

import app.binding.AppButtonTextBinding;

import com.zaldaria.internet.speed.test.meter.speedx.R;

import logging.ErrorLogger;

import listeners.GpsClickListener;

public final class GPSDialogFragment extends DialogFragment {

    public AppButtonTextBinding binding;
    public android.content.Context context;

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_g_p_s__permission_, container, false);

        AppButtonTextBinding currentBinding = binding;
        View root = currentBinding.getRoot();
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // binding is null from here until the next onCreateView.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context viewContext = view.getContext();
        context = viewContext;
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Color 0 is transparent, leaving only the inflated layout visible.
                window.setBackgroundDrawable(
                        new ColorDrawable(
                                0
                        )
                );
            }
        }

        AppButtonTextBinding currentBinding = binding;
        currentBinding.container.requestLayout();
        currentBinding = binding;
        ViewGroup.LayoutParams layoutParams = currentBinding.container.getLayoutParams();
        // getActivity returns null when the fragment is detached, which sends the width to the 350
        // fallback, i.e. 315 pixels after scaling.
        Context activity = this.getActivity();

        // dialog width is 90% of the screen width, 350 when it cannot be read
        int screenWidth;
        if (activity != null) {
            try {
                DisplayManager displayManager = activity.getSystemService(DisplayManager.class);
                Display display;
                if (displayManager != null) {
                    // Id 0 is Display.DEFAULT_DISPLAY.
                    display = displayManager.getDisplay(0);
                } else {
                    display = null;
                }

                if (display != null) {
                    screenWidth = activity.createDisplayContext(display).getResources().getDisplayMetrics().widthPixels;
                } else {
                    screenWidth = 350;
                }
            } catch (Exception e) {
                // A failing lookup is logged under getScreenWidth and falls back to 350.
                ErrorLogger.logException("getScreenWidth", e);
                screenWidth = 350;
            }
        } else {
            screenWidth = 350;
        }

        // For a 720 pixel display this gives 648; the int cast drops the fraction, so 721 (648.9)
        // also gives 648.
        layoutParams.width = (int) (screenWidth * 0.9);
        currentBinding = binding;
        // GpsClickListener receives this fragment with code 0 for textView and 1 for button.
        currentBinding.textView.setOnClickListener(new GpsClickListener(this, 0));
        currentBinding = binding;
        currentBinding.button.setOnClickListener(new GpsClickListener(this, 1));
    }
}
