/*
 * Receives the result of an AdMob interstitial load. It records the loaded ad or its absence,
 * clears the loading flag, and then reports success or the error to an AdResultListener.
 */
package ads;

import com.google.android.gms.ads.LoadAdError;

import android.util.Log;

import adcache.AdCache;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import adlisteners.AdResultListener;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Writes the load outcome into the static AdCache fields, so it changes global state rather
 * than per-instance state.
 */
public final class InterstitialAdCallback extends InterstitialAdLoadCallback
{
    public final AdResultListener callback;

    public InterstitialAdCallback(DefaultHelper manager, AdResultListener callback) {
        this.callback = callback;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.e("AdsInformation", "admob Interstitial onAdFailedToLoad");

        Log.d("showMe", loadAdError.toString());

        AdCache.loading = false;
        AdCache.interstitialAd = null;
        // The reported message is the full LoadAdError.toString() text rather than only
        // getMessage().
        String message = loadAdError.toString();

        this.callback.onError(message);

    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {


        Log.d("AdsInformation", "admob Interstitial onAdLoaded");
        AdCache.loading = false;
        // The ad is cached before onSuccess runs, so the listener can read AdCache.interstitialAd
        // right away.
        AdCache.interstitialAd = interstitialAd;
        this.callback.onSuccess();
    }
}
