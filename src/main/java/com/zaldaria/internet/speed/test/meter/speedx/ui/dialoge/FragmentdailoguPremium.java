/*
 * Dialog fragment pinned to the bottom of the screen: onViewCreated clears the window background,
 * blocks back-press and outside-touch dismissal, sizes the content to 90% of the default display's
 * width, starts countdownTask on a main-thread Handler, observes the SDK manager's billingState,
 * and wires the title text and action button through debounced PremiumClickListener codes 0 and 1.
 * The countdown is cancelled and the binding cleared in both onDestroyView and onDismiss, so
 * whichever runs first stops the task.
 */
package com.zaldaria.internet.speed.test.meter.speedx.ui.dialoge;

import app.delegates.DelegateWrapper;

import app.delegates.CallbackDispatcher;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.hardware.display.DisplayManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.button.MaterialButton;
import com.zaldaria.internet.speed.test.meter.speedx.R;

import app.binding.ItemInfoBinding;

import tasks.TaskRunnable;

import di.services.ServiceContainer;

import logging.ErrorLogger;

import listeners.PremiumClickListener;

import com.zaldaria.internet.speed.test.meter.speedx.helper.adapters.binding.ClickBindingAdapterKt;

public final class FragmentdailoguPremium extends DialogFragment {

  /*
  context of the dialog's view
  */
    public android.content.Context context;

    public ItemInfoBinding binding;
    public final ServiceContainer adsHelper = new ServiceContainer();
    /**
     * Both counters start at 60 and are public, so the countdown task, which is given this
     * fragment, has access to them.
     */
    public int remainingSeconds = 60;
    public int initialSeconds = 60;
    /**
     * Bound to the main looper, so countdownTask runs on the UI thread, where views may be
     * touched.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final TaskRunnable countdownTask = new TaskRunnable( 17, this );

  /*
  initialize and inflate layout with data binding
  */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_premium_dialog, container, false);
        ItemInfoBinding currentBinding = binding;
        View root = currentBinding.getRoot();
        return root;
    }

  /*
    cleanup
  */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Removing pending posts before binding is nulled keeps a queued countdownTask from
        // running against a destroyed view.
        handler.removeCallbacks(countdownTask);
        binding = null;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // onDismiss can arrive before onDestroyView, so the same cleanup repeats here; running it
        // twice has no further effect.
        handler.removeCallbacks(countdownTask);
        binding = null;
        super.onDismiss(dialog);
    }

  /*
    Set up UI components, customize dialog appearance, start the countdown task, and manage button
    interactions
  */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context viewContext = view.getContext();
        context = viewContext;
        Dialog dialog = getDialog();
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

        Dialog touchDialog = getDialog();
        if (touchDialog != null) {
            touchDialog.setCanceledOnTouchOutside(false);
        }

        Dialog cancelDialog = getDialog();
        if (cancelDialog != null) {
            cancelDialog.setCancelable(false);
        }

        ItemInfoBinding currentBinding = binding;
        currentBinding.contentLayout.requestLayout();
        currentBinding = binding;
        ViewGroup.LayoutParams layoutParams = currentBinding.contentLayout.getLayoutParams();
        // requireActivity throws if the fragment is detached, so activity is non-null and the 350
        // fallback is reached only through a missing display or an exception.
        Context activity = requireActivity();
        // dialog width is 90% of the screen width, 350 when it cannot be read
        int screenWidth;
        if (activity != null) {
            try {
                DisplayManager displayManager = activity.getSystemService(DisplayManager.class);
                Display display;
                if (displayManager != null) {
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
                // Any exception from the display lookup is logged and replaced by the 350
                // fallback.
                ErrorLogger.logException("getScreenWidth", e);
                screenWidth = 350;
            }
        } else {
            screenWidth = 350;
        }

        // Truncating cast: 1440 pixels gives 1296, and the 350 fallback gives 315.
        layoutParams.width = (int) (screenWidth * 0.9);
        dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // 80 is Gravity.BOTTOM, so the dialog sits at the bottom edge of the screen.
                window.setGravity(80);
            }
        }
        // A post with no delay runs the first countdown step on a later main-loop pass, after
        // onViewCreated has returned.
        handler.post(countdownTask);

        androidx.lifecycle.LiveData purchaseState = adsHelper.getSdKManagerService().billingState;
        CallbackDispatcher stateCallback = new CallbackDispatcher(20, this);
        // The fragment itself, not its view lifecycle, is the owner, so the observer lives until
        // the fragment is destroyed, even after binding has been nulled.
        purchaseState.observe(this, new DelegateWrapper(7, stateCallback));
        ItemInfoBinding buttonsBinding = binding;
        TextView btnBack = buttonsBinding.titleText;
        // Code 0 goes with the title text and 1 with the unlock button; both clicks are debounced
        // through setDebouncedClick.
        ClickBindingAdapterKt.setDebouncedClick(btnBack, new PremiumClickListener(this, 0));
        MaterialButton btnUnlockPrem = buttonsBinding.actionButton;
        ClickBindingAdapterKt.setDebouncedClick(btnUnlockPrem, new PremiumClickListener(this, 1));
    }
}
