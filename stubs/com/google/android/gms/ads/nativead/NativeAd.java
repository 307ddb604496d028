// Stand-in for Google Mobile Ads SDK com.google.android.gms.ads.nativead.NativeAd (type, destroy and load listener only; no native ad is ever served here).
package com.google.android.gms.ads.nativead;

/**
 * Only destroy here; the SDK class also has asset getters such as getHeadline.
 */
public abstract class NativeAd {
    public abstract void destroy();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
