/*
 * Handles AdMob native ad events for one screen. It reports the load result to an AdResultListener
 * and, on success, asks the AdsConfigFactory to show the native ad in the given container for the
 * given activity and NativeType. On failure it hides that container and drops the factory's
 * nativeAd; an impression also drops it.
 */
package ads;

import com.google.android.gms.ads.LoadAdError;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.zaldaria.internet.speed.test.meter.speedx.adsconfig.AdsConfigFactory;
import com.zaldaria.internet.speed.test.meter.speedx.adsconfig.enums.NativeType;

import com.google.android.gms.ads.AdListener;

import adlisteners.AdResultListener;

public final class NativeAdCallback extends AdListener
{

    @Override
    public final void onAdLoaded() {
        Log.d("AdsInformation", "admob native onAdLoaded");
        this.callback.onSuccess();
        // Success is reported before showNativeAd is called, so the listener runs before the ad is
        // placed.
        this.adsManager.showNativeAd(this.activity, this.container, this.nativeType);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        String error = loadAdError.getMessage();
        Log.e("AdsInformation", "admob native onAdFailedToLoad: " + error);
        this.callback.onError(error);
        // Hiding with GONE frees the container's layout space instead of leaving an empty box.
        this.container.setVisibility(View.GONE);
        this.adsManager.nativeAd = null;
    }

    @Override
    public final void onAdImpression() {
        Log.d("AdsInformation", "admob native onAdImpression");
        this.adsManager.nativeAd = null;
    }
        public NativeAdCallback(AdsConfigFactory adsManager, AdResultListener callback, FrameLayout container, Activity activity,
                                NativeType nativeType) {
            this.adsManager = adsManager;
            this.callback = callback;
            this.container = container;
            this.activity = activity;
            this.nativeType =nativeType;
        }

        public final AdsConfigFactory adsManager;
        public final AdResultListener callback;
        public final FrameLayout container;
        public final Activity activity;
        public final NativeType nativeType;
    }
