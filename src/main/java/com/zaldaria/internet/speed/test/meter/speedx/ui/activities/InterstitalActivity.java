/*
 * Full-screen activity on a Lottie overlay layout that asks AppOpenManager to load an ad as soon
 * as it is created, posts autoDismissTask to run on the main thread 7 seconds later, and installs
 * its own back-press callback; onDestroy cancels the delayed task.
 */
package com.zaldaria.internet.speed.test.meter.speedx.ui.activities;

import requests.AdRequest;

import ads.AppOpenManager;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.zaldaria.internet.speed.test.meter.speedx.R;
import com.zaldaria.internet.speed.test.meter.speedx.ui.activities.base.BaseActivity;

import app.binding.LottieOverlayBinding;

import dispatch.DispatchRunnable;

import kotlin.Lazy;

import lambdas.SharedLambda;

import app.location.BackPressedCallback;

public final class InterstitalActivity extends BaseActivity<LottieOverlayBinding> {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final DispatchRunnable autoDismissTask = new DispatchRunnable(25, this);

    public InterstitalActivity() {
        super(R.layout.activity_interstital);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.handler.postDelayed(this.autoDismissTask, 7000L);
        ((AppOpenManager) ((Lazy) this.getAdsHelper().appOpenService).getValue()).loadAd(new AdRequest(18, this), this.getAdsHelper().getAdsSdk().isAdsEnabled() ? 1 : 0);
        SharedLambda onBackPressed = new SharedLambda(19);
        this.getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(1, onBackPressed));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Without this removal the task could still run up to 7 seconds after destruction, against
        // a finished activity.
        this.handler.removeCallbacks(this.autoDismissTask);
    }
}
