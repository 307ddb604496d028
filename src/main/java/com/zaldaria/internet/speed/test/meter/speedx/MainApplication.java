package com.zaldaria.internet.speed.test.meter.speedx;

import app.delegates.CallbackDispatcher;

import org.koin.core.context.GlobalContext;

import android.app.Application;

import androidx.appcompat.app.AppCompatDelegate;


import di.services.ServiceContainer;


import org.koin.core.KoinApplication;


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
        synchronized (GlobalContext.INSTANCE) {
            KoinApplication startKoin = KoinApplication.Companion.init();
            // The check runs after the new KoinApplication is built, so that instance is simply
            // dropped when startKoin throws KoinApplicationAlreadyStartedException ("A Koin
            // Application has already been started").
            // The instance is published before configuration and before eager creation, and eager
            // instances are created only after invoke has configured it.
            GlobalContext.INSTANCE.startKoin(startKoin);
            callbackDispatcher.invoke(startKoin);
            startKoin.getKoin().createEagerInstances();
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Switch every live AppCompat delegate to light mode (MODE_NIGHT_NO)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        // This runs on every onCreate regardless of the state check, so a second call throws from
        // initKoin.
        initKoin();
    }
}
