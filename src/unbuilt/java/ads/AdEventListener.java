package ads;

import adsdk.AdLoadError;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.internal.ads.Na;
import com.google.android.gms.internal.ads.Qq;
import com.google.android.gms.internal.ads.qt;

import threading.ThreadChecks;

import logging.AdLog;

import adsdk.FullScreenCallback;

import adlisteners.AdResultListener;

import speedtest.SpeedTestCallback;

import com.zaldaria.internet.speed.test.meter.speedx.adsconfig.AdsConfigManager;

/**
 * Kind 0 and 1 report native ad events of an {@link AdsConfigManager};
 * any other kind forwards the events to a mediation adapter.
 */
public final class AdEventListener extends FullScreenCallback
{
    /**
     * An AdsConfigManager for kinds 0 and 1; other kinds never read it.
     */
    public final Object target;

    /**
     * Click, open and close events are handled only for kind 2. Kinds above 2 forward failures and
     * impressions but ignore those events.
     */
    public final int kind;

    /**
     * An AdResultListener for kind 0, a SpeedTestCallback for kind 1, and a Qq otherwise. A
     * mismatch throws ClassCastException when an event arrives.
     */
    public final Object delegate;

    private final void clearState() {
    }

    @Override
    public final void onAdLoaded() {
        switch(this.kind) {
            case 0:
                AdsConfigManager adsConfigManager = (AdsConfigManager) target;
                Log.d(adsConfigManager.tag, "admob native onAdLoaded");
                // Both kinds clear the loading flag, but only kind 1 publishes adLoaded as TRUE.
                adsConfigManager.isInterstitialAdLoading = false;
                AdResultListener listener = (AdResultListener) delegate;
                listener.onSuccess();
                break;
                case 1:
                    AdsConfigManager adsConfigManager1 = (AdsConfigManager)target;
                Log.d(adsConfigManager1.tag, "admob native onAdLoaded");
                adsConfigManager1.isInterstitialAdLoading = false;
                // adLoaded is updated before speedTestCallback is notified.
                AdsConfigManager.adLoaded.update(Boolean.TRUE);
                SpeedTestCallback speedTestCallback = (SpeedTestCallback)delegate;
                speedTestCallback.onSuccess();
                break;
        }
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError loadAdError) {
        switch(this.kind) {
            case 0:
                AdsConfigManager adsConfigManager = (AdsConfigManager)target;
            String error = loadAdError.message;
            Log.e(adsConfigManager.tag, "admob native onAdFailedToLoad: " + error);
            AdResultListener listener = (AdResultListener) delegate;
            // The listener runs before interstitialAd and the flags are reset, so it still sees
            // the old state. Kind 1 notifies no listener on failure.
            listener.onError(error);
            adsConfigManager.interstitialAd = null;
            adsConfigManager.isInterstitialAdLoading = false;
            AdsConfigManager.adLoaded.update(Boolean.FALSE);
            break;
            case 1:
                AdsConfigManager adsConfigManager1 = (AdsConfigManager)target;
                String error1 = loadAdError.message;
                Log.e(adsConfigManager1.tag, "admob native onAdFailedToLoad: " + error1);
                adsConfigManager1.interstitialAd = null;
                adsConfigManager1.isInterstitialAdLoading = false;
                AdsConfigManager.adLoaded.update(Boolean.FALSE);
                break;
            default:
                ((Qq)delegate).i(loadAdError);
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
            // Only kind 0 drops the stored ad on impression; kind 1 only logs.
            adsConfigManager.interstitialAd = null;
            break;
            case 1:
                AdsConfigManager adsConfigManager1 = (AdsConfigManager)target;
                Log.d(adsConfigManager1.tag, "admob native onAdImpression");
                break;
            default:
                Qq qq=  (Qq)delegate;
                com.google.ads.mediation.a_2 mediationAdapter;

            // The thread check runs before any adapter state is read.
            ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
                mediationAdapter = (com.google.ads.mediation.a_2)qq.c;
                    // When qq.d is set the impression is always forwarded. Otherwise it needs a
                    // non-null adapter with p set.
                    if((qt)qq.d == null) {
                        if(mediationAdapter == null) {
                            AdLog.warn("#007 Could not call remote method.", (Throwable)null);
                            return;
                        }

                        if(!mediationAdapter.p) {
                            AdLog.debug("Could not call onAdImpression since setOverrideImpressionRecording is not set to true");
                            return;
                        }
                    }

                    AdLog.debug("Adapter called onAdImpression.");

                    // RemoteException is logged and swallowed, so the event is simply not
                    // delivered.
                    try {
                        ((Na)qq.b).l();
                    } catch (RemoteException e) {
                        AdLog.warn("#007 Could not call remote method.", (Throwable)e);
                    }
                break;
        }

    }

    @Override
    public void onAdClicked() {
        switch(this.kind)
        {
            case 2:
                Qq qq=  (Qq)delegate;
                com.google.ads.mediation.a_2 mediationAdapter;

                ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
                mediationAdapter = (com.google.ads.mediation.a_2)qq.c;
                // Same gating as for impressions, but on the adapter's q flag.
                if((qt)qq.d == null) {
                    if(mediationAdapter == null) {
                        AdLog.warn("#007 Could not call remote method.", (Throwable)null);
                        return;
                    }

                    if(!mediationAdapter.q) {
                        AdLog.debug("Could not call onAdClicked since setOverrideClickHandling is not set to true");
                        return;
                    }
                }

                AdLog.debug("Adapter called onAdClicked.");

                try {
                    ((Na)qq.b).b();
                } catch (RemoteException e) {
                    AdLog.warn("#007 Could not call remote method.", (Throwable)e);
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void onAdOpened() {

        switch(this.kind)
        {
            case 2:
                Qq qq=  (Qq)delegate;

                // Open and close are forwarded without the adapter checks used for impressions and
                // clicks.
                ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
                AdLog.debug("Adapter called onAdOpened.");

                try {
                    ((Na)qq.b).t();
                } catch (RemoteException e) {
                    AdLog.warn("#007 Could not call remote method.", (Throwable)e);
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void onAdClosed() {

        switch(this.kind)
        {
            case 2:
                Qq qq=  (Qq)delegate;

                ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
                AdLog.debug("Adapter called onAdClosed.");

                try {
                    ((Na)qq.b).c();
                } catch (RemoteException e) {
                    AdLog.warn("#007 Could not call remote method.", (Throwable)e);
                }

                break;
            default:
                break;
        }
    }

    /**
     * The argument order is kind, target, delegate.
     */
    public AdEventListener(int kind_ ,Object target1, Object delegate1) {
        super();
        kind = kind_;
        target = target1;
        delegate = delegate1;
    }
}
