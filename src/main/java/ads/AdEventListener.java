/*
 * Relays AdMob AdListener events to an AdsConfigManager and an AdResultListener, choosing behavior
 * by kind. On load it clears the manager's loading flag and reports success. On failure it drops
 * the manager's interstitialAd, clears the flag and sets the static adLoaded value to false. Kind
 * 1 also publishes adLoaded true on load, but it never passes a failure on to the delegate. Kinds
 * other than 0 and 1 do nothing.
 */
package ads;

import com.google.android.gms.ads.LoadAdError;

import android.util.Log;




import com.google.android.gms.ads.AdListener;

import adlisteners.AdResultListener;

import com.zaldaria.internet.speed.test.meter.speedx.adsconfig.AdsConfigManager;

/**
 * Kind 0 and 1 report native ad events of an {@link AdsConfigManager}.
 */
public final class AdEventListener extends AdListener
{
    /**
     * An AdsConfigManager.
     */
    public final Object target;

    /**
     * Click, open and close events are not handled.
     */
    public final int kind;

    /**
     * An AdResultListener for kinds 0 and 1.
     */
    public final Object delegate;

    private final void clearState() {
    }

    @Override
    public final void onAdLoaded() {
        // The casts happen here rather than in the constructor, so a target or delegate of the
        // wrong type only fails with ClassCastException when the event arrives.
        switch(this.kind) {
            case 0:
                AdsConfigManager adsConfigManager = (AdsConfigManager) target;
                Log.d(adsConfigManager.tag, "admob native onAdLoaded");
                // Kind 0 leaves adLoaded unchanged, unlike kind 1 below.
                adsConfigManager.isInterstitialAdLoading = false;
                AdResultListener listener = (AdResultListener) delegate;
                listener.onSuccess();
                break;
                case 1:
                    AdsConfigManager adsConfigManager1 = (AdsConfigManager)target;
                Log.d(adsConfigManager1.tag, "admob native onAdLoaded");
                adsConfigManager1.isInterstitialAdLoading = false;
                // adLoaded is updated before the listener is notified.
                AdsConfigManager.adLoaded.setValue(Boolean.TRUE);
                AdResultListener speedTestCallback = (AdResultListener)delegate;
                speedTestCallback.onSuccess();
                break;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch(this.kind) {
            case 0:
                AdsConfigManager adsConfigManager = (AdsConfigManager)target;
            String error = loadAdError.getMessage();
            Log.e(adsConfigManager.tag, "admob native onAdFailedToLoad: " + error);
            AdResultListener listener = (AdResultListener) delegate;
            // The listener hears about the error before interstitialAd and the loading flag are
            // reset, so it still sees the manager's earlier state.
            listener.onError(error);
            adsConfigManager.interstitialAd = null;
            adsConfigManager.isInterstitialAdLoading = false;
            AdsConfigManager.adLoaded.setValue(Boolean.FALSE);
            break;
            case 1:
                AdsConfigManager adsConfigManager1 = (AdsConfigManager)target;
                String error1 = loadAdError.getMessage();
                Log.e(adsConfigManager1.tag, "admob native onAdFailedToLoad: " + error1);
                // Kind 1 resets the same state as kind 0 but sends no onError to the delegate.
                adsConfigManager1.interstitialAd = null;
                adsConfigManager1.isInterstitialAdLoading = false;
                AdsConfigManager.adLoaded.setValue(Boolean.FALSE);
                break;
        }
    }

    @Override
    public final void onAdImpression() {
        switch(this.kind)
        {
            case 0:
            AdsConfigManager adsConfigManager = (AdsConfigManager)target;
            Log.d(adsConfigManager.tag, "admob native onAdImpression");
            // Kind 0 drops the stored interstitialAd once it has made an impression; kind 1 keeps
            // it and only logs.
            adsConfigManager.interstitialAd = null;
            break;
            case 1:
                AdsConfigManager adsConfigManager1 = (AdsConfigManager)target;
                Log.d(adsConfigManager1.tag, "admob native onAdImpression");
                break;
        }

    }

    @Override
    public void onAdClicked() {
        switch(this.kind)
        {
            default:
                break;
        }
    }

    @Override
    public void onAdOpened() {

        switch(this.kind)
        {
            default:
                break;
        }
    }

    @Override
    public void onAdClosed() {

        switch(this.kind)
        {
            default:
                break;
        }
    }

    /**
     * Both values are stored untyped; callers must pass an AdsConfigManager as target and an
     * AdResultListener as delegate for the event-time casts to succeed.
     */
    public AdEventListener(int kind, Object target, Object delegate) {
        super();
        this.kind = kind;
        this.target = target;
        this.delegate = delegate;
    }
}
