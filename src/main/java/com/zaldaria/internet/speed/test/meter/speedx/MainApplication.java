package com.zaldaria.internet.speed.test.meter.speedx;

import app.delegates.CallbackDispatcher;

import koincontext.KoinContextHolder;

import android.app.Application;

import delegate.AppLifecycleTracker;
import delegate.Refreshable;

import java.lang.ref.WeakReference;

import di.services.ServiceContainer;

import org.koin.core.error.KoinApplicationAlreadyStartedException;

import koin.KoinApplication;

import collections.WeakReferenceIterator;
import collections.WeakReferenceList;

/**
 * Application entry point. It refreshes lifecycle trackers and then starts Koin, once per
 * onCreate.
 */
public final class MainApplication extends Application {
    public static final int INITIAL_STATE = 0;

    /**
     * The container is not kept; only the effects of its constructor matter.
     */
    public MainApplication() {
        new ServiceContainer();
    }

    // Starts the Koin container; a second start throws
    public final void initKoin() {
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(15, this);
        // The check and the assignment share one lock, so concurrent starts cannot both install an
        // instance.
        synchronized (KoinContextHolder.lock) {
            KoinApplication startKoin = new KoinApplication();
            // The check runs after the new KoinApplication is built, so that instance is simply
            // dropped when this throws.
            if (KoinContextHolder.koinInstance != null) {
                throw new KoinApplicationAlreadyStartedException("A Koin Application has already been started");
            }
            // The instance is published before configuration and before eager creation, and eager
            // instances are created only after invoke has configured it.
            KoinContextHolder.koinInstance = startKoin.koin;
            callbackDispatcher.invoke(startKoin);
            startKoin.koin.createEagerInstances();
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Switch to state 1 and refresh every still-alive registered tracker
        if (AppLifecycleTracker.state != 1) {
            AppLifecycleTracker.state = 1;
            synchronized (AppLifecycleTracker.lock) {
                WeakReferenceList weakReferenceList = AppLifecycleTracker.listeners;
                // This throws NullPointerException if listeners is null, before any iteration
                // starts.
                weakReferenceList.getClass();
                WeakReferenceIterator it = new WeakReferenceIterator(weakReferenceList);
                while (it.hasNext()) {
                    AppLifecycleTracker appLifecycleTracker = (AppLifecycleTracker) ((WeakReference) it.next()).get();
                    // Trackers already garbage collected leave cleared references, and those are
                    // skipped.
                    if (appLifecycleTracker != null) {
                        ((Refreshable) appLifecycleTracker).refresh(true, true);
                    }
                }
            }
        }
        // This runs on every onCreate regardless of the state check, so a second call throws from
        // initKoin.
        initKoin();
    }
}
