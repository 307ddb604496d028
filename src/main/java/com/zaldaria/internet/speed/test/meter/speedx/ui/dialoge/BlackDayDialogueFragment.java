/*
 * Dialog fragment whose data-binding layout lives only between onCreateView and onDestroyView;
 * onViewCreated, when the fragment is attached, clears the window background, blocks dismissal by
 * outside touch, and routes the close and action buttons to one BlackDayClickListener class, told
 * apart by codes 0 and 1.
 */
package com.zaldaria.internet.speed.test.meter.speedx.ui.dialoge;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import app.binding.ActionBindingBase;

import com.zaldaria.internet.speed.test.meter.speedx.R;

import listeners.BlackDayClickListener;

import di.services.ServiceContainer;

// BlackDayDialogueFragment shows the black day offer dialog
public final class BlackDayDialogueFragment extends DialogFragment {

  /*
    DataBinding for the dialog layout
  */
    public ActionBindingBase binding;
    public final ServiceContainer adsHelper = new ServiceContainer();

  /*
    Inflates the dialog layout using DataBinding
  */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_black_day_dialogue, container, false);
        ActionBindingBase currentBinding = this.binding;
        View root = currentBinding.getRoot();
        return root;
    }

    // Clear binding reference when view is destroyed
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // From here until the next onCreateView, binding is null, so listeners or callbacks must
        // not read it once the view is gone.
        this.binding = null;
    }

    /*
    Set the dialog background, keep it open on outside touches, and add click listeners for the
    two buttons
    */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A detached fragment returns here, leaving the dialog unstyled and both buttons without
        // listeners.
        if (!this.isAdded()) {
            return;
        }
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }

        Dialog touchDialog = getDialog();
        if (touchDialog != null) {
            // Only outside touches are blocked; the dialog stays cancelable, so back press still
            // dismisses it.
            touchDialog.setCanceledOnTouchOutside(false);
        }

        ActionBindingBase iconBinding = this.binding;
        // The same listener class is given this fragment and the code that tells the two buttons
        // apart: 0 for close, 1 for action.
        iconBinding.closeButton.setOnClickListener(new BlackDayClickListener(this, 0));
        ActionBindingBase actionBinding = this.binding;
        actionBinding.actionButton.setOnClickListener(new BlackDayClickListener(this, 1));
    }
}
