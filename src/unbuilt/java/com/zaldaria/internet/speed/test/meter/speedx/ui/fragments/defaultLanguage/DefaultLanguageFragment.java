import com.google.android.gms.internal.ads.Eb;
import com.zaldaria.internet.speed.test.meter.speedx.adsconfig.AdsConfigManager;
import com.zaldaria.internet.speed.test.meter.speedx.adsconfig.NativeAdLoader;
import placements.AdPlacements;
import callbacks.AdLoadCallback;
        // A preloaded native ad is shown directly; without one, a fresh load is started for the
        // same placeholder.
        Eb nativeAd = ((AdsConfigManager) ((LazyValue) services.adsConfigManager).getValue()).preloadedNativeAd;
        if (nativeAd != null) {
            // getActivity() returns null once the fragment is detached, so the preloaded ad is
            // shown only while it is added.
            if (isAdded()) {
                // In this branch visibility depends only on premium status. Ads availability is
                // not checked here.
                if (services.getPremiumStatus().isPremium()) {
                    ((FrameButtonListBinding) binding).adsPlaceHolder.setVisibility(View.GONE);
                } else {
                    ((FrameButtonListBinding) binding).adsPlaceHolder.setVisibility(View.VISIBLE);
                }
                ((AdsConfigManager) ((LazyValue) services.adsConfigManager).getValue()).showNativeAd(getActivity(), ((FrameButtonListBinding) binding).adsPlaceHolder, NativeType.LARGE);
            }
        } else {
            // The placeholder is visible only when ads are enabled and the user is not premium.
            if (services.getAdsAvailability().isEnabled() && !services.getPremiumStatus().isPremium()) {
                ((FrameButtonListBinding) binding).adsPlaceHolder.setVisibility(View.VISIBLE);
            } else {
                ((FrameButtonListBinding) binding).adsPlaceHolder.setVisibility(View.GONE);
            }
            ((NativeAdLoader) ((LazyValue) services.nativeAdLoader).getValue()).loadNativeAd(getActivity(), ((FrameButtonListBinding) binding).adsPlaceHolder, getString(2132017216), AdPlacements.LANGUAGE_NATIVE, services.getPremiumStatus().isPremium(), services.getAdsAvailability().isEnabled(), NativeType.LARGE, new AdLoadCallback(2));
        }
        // The interstitial request runs on every call, whichever native ad branch ran above.
        services.getAdsConfigManager().showInterstitial(getActivity(), getString(2132017214), AdPlacements.LANGUAGE_INTERSTITIAL, services.getPremiumStatus().isPremium(), services.getAdsAvailability().isEnabled(), new ListenerAdapter(5, this));
