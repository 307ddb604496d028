package com.zaldaria.internet.speed.test.meter.speedx.ui.activities.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.l_2;

import bindinginit.BindingInitializer;

import com.bumptech.glide.c_2;

import delegates.ResumedBlock;

import i.g_2;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import lambdas.SharedLambda;

import q9.w_2;

import di.services.ServiceContainer;

import app.location.InvokeRunnable;

public abstract class BaseActivity extends g_2 {

    /**
     * Both are Kotlin lazies, so each value is created on the first getValue call and reused after
     * that.
     */
    public final Lazy binding;
    public final Lazy adsHelper;

    public BaseActivity(int layoutRes) {
        this.binding = kotlin.a_2.a(new BindingInitializer(this, layoutRes));
        this.adsHelper = kotlin.a_2.a(new SharedLambda(21));
    }

    public final ServiceContainer getAdsHelper() {
        return (ServiceContainer) this.adsHelper.getValue();
    }

    public final b0.e_2 getBinding() {
        return (b0.e_2) this.binding.getValue();
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // A null context throws NullPointerException here instead of being passed on.
        Objects.requireNonNull(newBase);
        super.attachBaseContext(c_2.A(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses that override onCreate must call super, or this content view is never set.
        this.setContentView(this.getBinding().e);
    }

    public final void launchWhenResumed(Function0 block) {
        // block must be a ResumedBlock; any other Function0 fails with ClassCastException.
        w_2.m(l_2.e(this), null, null, new BaseActivity$launchWhenResumed$1(this, (ResumedBlock) block, null), 3);
    }

    /**
     * time is in milliseconds. The handler is not kept, so a posted block cannot be removed later.
     */
    public final void runDelayed(long time, Function0 block) {
        (new Handler(Looper.getMainLooper())).postDelayed(new InvokeRunnable(1, block), time);
    }
}
