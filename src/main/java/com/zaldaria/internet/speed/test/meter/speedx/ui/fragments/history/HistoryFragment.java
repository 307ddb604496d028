/*
 * Shows the saved history in a RecyclerView. initViews builds a HistoryAdapter from the service
 * container, the activity and a ListenerAdapter bound to this fragment. onViewReady logs the
 * screen event and observes the history LiveData from HistoryViewModel, passing each update to a
 * HistoryCallback. Both back actions return through the main activity's navigateBack.
 */
package com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.history;

import app.delegates.DelegateWrapper;

import app.adapter.ListenerAdapter;

import app.location.BaseBindingFragment;

import kotlin.Lazy;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.ImageListBinding;

import adapters.HistoryAdapter;

import com.zaldaria.internet.speed.test.meter.speedx.helper.roomdb.viewmodel.HistoryViewModel;

import java.util.ArrayList;


import history.HistoryCallback;
import kotlin.LazyKt;
import providers.LazyFactory;

import logging.ErrorLogger;


public final class HistoryFragment extends BaseBindingFragment {
    public HistoryAdapter historyAdapter;
    public final ArrayList historyItems = new ArrayList();

    public HistoryFragment() {
        super(2131558464);
        // The lazy delegate is created but its value is never read.
        LazyKt.lazy(new LazyFactory(3));
    }

    @Override
    public final void onNavIconBackPressed() {
        getMainActivity().navigateBack();
    }

    @Override
    public final void onBackPressed() {
        getMainActivity().navigateBack();
    }


    @Override
    public final void onViewReady() {
        ErrorLogger.logEvent("history_screen");

        ArrayList localList = new ArrayList();
        // The view model comes from the lazy historyService, so it is created the first time this
        // line runs.
        LiveData historyData = ((HistoryViewModel) ((Lazy) serviceContainer.historyService).getValue()).getHistoryLiveData();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // The callback receives this fragment and a new local list each time the view becomes
        // ready.
        HistoryCallback historyCallback = new HistoryCallback(0, this, localList);
        // Observing with the view lifecycle owner stops updates when the fragment's view is
        // destroyed, so a recreated view registers a fresh observer.
        historyData.observe(viewLifecycleOwner, new DelegateWrapper(1, historyCallback));
    }


    @Override
    public final void initViews() {
        // 393216 = FOCUS_BLOCK_DESCENDANTS
        ((ImageListBinding) binding).recyclerView.setDescendantFocusability(393216);
        Activity activity = getGlobalActivity();
        historyAdapter = new HistoryAdapter(serviceContainer, activity, new ListenerAdapter(6, this));
        ((ImageListBinding) binding).recyclerView.setAdapter(historyAdapter);
    }
}
