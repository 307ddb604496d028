/*
 * Dialog fragment built from a data-binding card layout: in onViewCreated it stores the view
 * context, clears the window background, blocks both back-press and outside-touch dismissal, sets
 * the card width to 90% of the default display's width, and wires the stay and exit buttons to
 * ExitDialogClickListener with codes 0 and 1. The binding is cleared in onDestroyView.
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

import app.binding.CardItemBinding;

import com.zaldaria.internet.speed.test.meter.speedx.R;

import debounce.DebouncedClickListener;

import kotlin.LazyKt;

import lambdas.SharedLambda;

import app.ui.exit.ExitDialogClickListener;

import logging.ErrorLogger;

import di.services.ServiceContainer;

public final class ExitSmallDialogFragment extends DialogFragment {

    public Context context;
    public CardItemBinding binding;

    /**
     * None of the three objects built in this constructor is stored in a field.
     */
    public ExitSmallDialogFragment() {
        LazyKt.lazy(new SharedLambda(22));
        new DebouncedClickListener(500L, view -> kotlin.Unit.INSTANCE);
        new ServiceContainer();
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        this.binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_small_exit_dialog, container, false);
        CardItemBinding currentBinding = this.binding;
        View root = currentBinding.getRoot();
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // binding stays null until the view is recreated, so nothing may read it after this point.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context viewContext = view.getContext();
        this.context = viewContext;
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(
                        new ColorDrawable(
                                0
                        )
                );
            }
        }

        Dialog touchDialog = this.getDialog();
        if (touchDialog != null) {
            touchDialog.setCanceledOnTouchOutside(false);
        }

        Dialog cancelDialog = this.getDialog();
        if (cancelDialog != null) {
            cancelDialog.setCancelable(false);
        }

        CardItemBinding currentBinding = this.binding;
        // requestLayout runs before the width is changed below; the change still takes effect
        // because the layout pass happens later on the main thread.
        currentBinding.cardView.requestLayout();
        currentBinding = this.binding;
        ViewGroup.LayoutParams layoutParams = currentBinding.cardView.getLayoutParams();
        // requireActivity throws when the fragment is not attached, so activity is non-null here
        // and the else branch below is not reached.
        Context activity = this.requireActivity();
        // dialog width is 90% of the screen width, 350 when it cannot be read
        int screenWidth;
        if (activity != null) {
            try {
                DisplayManager displayManager = activity.getSystemService(DisplayManager.class);
                Display display;
                if (displayManager != null) {
                    // Display id 0 is Display.DEFAULT_DISPLAY, the built-in screen.
                    display = displayManager.getDisplay(0);
                } else {
                    display = null;
                }

                if (display != null) {
                    // A display context yields that display's own metrics; widthPixels is in
                    // physical pixels.
                    screenWidth = activity.createDisplayContext(display).getResources().getDisplayMetrics().widthPixels;
                } else {
                    screenWidth = 350;
                }
            } catch (Exception e) {
                // Any failure in the lookup is logged under the tag getScreenWidth, and the 350
                // fallback is used.
                ErrorLogger.logException("getScreenWidth", e);
                screenWidth = 350;
            }
        } else {
            screenWidth = 350;
        }

        // The cast truncates: a 1080 pixel screen gives 972, 1081 gives 972.9 cut to 972, and the
        // 350 fallback gives 315.
        layoutParams.width = (int) (screenWidth * 0.9);
        currentBinding = this.binding;
        currentBinding.stayButton.setOnClickListener(new ExitDialogClickListener(this, 0));
        currentBinding = this.binding;
        currentBinding.exitButton.setOnClickListener(new ExitDialogClickListener(this, 1));
    }
}
