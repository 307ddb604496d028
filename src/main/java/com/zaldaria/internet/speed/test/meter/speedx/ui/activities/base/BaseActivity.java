/*
 * Base for activities bound to a data-binding layout: the binding is inflated lazily from the
 * layout id given to the constructor and set as content in onCreate, the base context is replaced
 * with the one LocaleHelper returns, and a lazily built ServiceContainer plus delayed and
 * resumed-only block runners are shared with subclasses.
 */
package com.zaldaria.internet.speed.test.meter.speedx.ui.activities.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;


import bindinginit.BindingInitializer;

import androidx.databinding.ViewDataBinding;


import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import locale.LocaleHelper;
import kotlin.jvm.functions.Function0;

import lambdas.SharedLambda;

import delegates.ResumedBlock;


import di.services.ServiceContainer;

import app.location.InvokeRunnable;

public abstract class BaseActivity<T extends ViewDataBinding> extends AppCompatActivity {

    private final Lazy binding;
    private final Lazy adsHelper;

    public BaseActivity(int layoutRes) {
        this.binding = LazyKt.lazy(new BindingInitializer(this, layoutRes));
        this.adsHelper = LazyKt.lazy(new SharedLambda(21));
    }

    public final ServiceContainer getAdsHelper() {
        return (ServiceContainer) this.adsHelper.getValue();
    }

    public final T getBinding() {
        // Unchecked cast; the first call, normally from onCreate, runs BindingInitializer, and
        // later calls return that same binding.
        return (T) this.binding.getValue();
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        Objects.requireNonNull(newBase);
        super.attachBaseContext(LocaleHelper.attachBaseContext(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses must call super.onCreate before touching views, since the content view is set
        // only here.
        this.setContentView(this.getBinding().getRoot());
    }


    /**
     * time is in milliseconds and block runs on the main thread; each call creates its own
     * Handler.
     */
    public final void runDelayed(long time, Function0 block) {
        (new Handler(Looper.getMainLooper())).postDelayed(new InvokeRunnable(1, block), time);
    }

    public final void launchWhenResumed(Function0 block) {
        // block waits while this activity is below RESUMED and runs once it is resumed.
        ResumedBlock.launchWhenResumed(this, block);
    }
}
