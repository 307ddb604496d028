/*
 * Loading and showing are separate calls, linked only through AdCache. loadInterstitial starts a
 * load whose callback gets the caller's listener, and showInterstitial later shows whatever ad
 * sits in AdCache.interstitialAd.
 */
package ads;

import android.app.Activity;

import adcache.AdCache;
import adlisteners.AdResultListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import interstitial.InterstitialListener;
import placements.AdPlacements;

/**
 * Ads manager singleton of the DI container (registered under the name AdsManager): loads an
 * interstitial ahead into AdCache and shows it later.
 */
public final class DefaultHelper {

    /**
     * Nothing is requested for premium users, with ads off, or while a load is under way.
     */
    public final void loadInterstitial(Activity activity, String adUnitId, AdPlacements placement, boolean isPremium, boolean adsEnabled, AdResultListener listener) {
        // When a guard returns early the listener is never called; a premium user, for example,
        // gets neither onSuccess nor onError.
        if (activity == null || isPremium || !adsEnabled || AdCache.loading) {
            return;
        }
        // Set before the load starts, so a second call made while this one runs returns at the
        // first check.
        AdCache.loading = true;
        InterstitialAd.load(activity, adUnitId, new AdRequest.Builder().build(), new InterstitialAdCallback(this, listener));
    }

    /**
     * Shows the interstitial loaded ahead. Without one, the listener is told at once that none
     * could be shown.
     */
    public final void showInterstitial(Activity activity, InterstitialListener listener) {
        InterstitialAd ad = AdCache.interstitialAd;
        if (activity == null || ad == null) {
            listener.onShowFailed();
            return;
        }
        ad.setFullScreenContentCallback(new FullScreenCallback(0, null, listener));
        ad.show(activity);
    }
}
