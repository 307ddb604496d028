package ads;

import adsdk.AdLoadError;

import android.util.Log;

import state.AnimationState;

import com.google.android.gms.internal.ads.da;

import adload.AdLoadListener;

import adlisteners.AdCallback;

import interstitial.InterstitialAdHandle;

/**
 * Writes the load outcome into the static AnimationState fields, so it changes global state rather
 * than per-instance state.
 */
public final class InterstitialAdCallback extends AdLoadListener
{
    public final AdCallback callback;

    /**
     * The manager argument is not stored.
     */
    public InterstitialAdCallback(InterstitialAdManager manager, AdCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError loadAdError) {
        Log.e("AdsInformation", "admob Interstitial onAdFailedToLoad");

        Log.d("showMe", loadAdError.toString());

        // State is reset before onError runs, so the callback sees loading already cleared and no
        // ad.
        AnimationState.loading = false;
        AnimationState.ad = null;
        String message = loadAdError.toString();

        this.callback.onError(message);

    }

    @Override
    public final void onAdLoaded(Object ad) {

        InterstitialAdHandle interstitialAd = (InterstitialAdHandle) ad;

        Log.d("AdsInformation", "admob Interstitial onAdLoaded");
        AnimationState.loading = false;
        // The handle must also be a da. Otherwise the cast throws after loading is cleared, and
        // onSuccess is never called.
        AnimationState.ad = (da) interstitialAd;
        this.callback.onSuccess();
    }
}
