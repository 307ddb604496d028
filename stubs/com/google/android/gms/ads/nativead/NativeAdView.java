// Stand-in for Google Mobile Ads SDK com.google.android.gms.ads.nativead.NativeAdView (a FrameLayout that hosts a native ad's asset views).
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * setNativeAd does nothing here; the SDK's setNativeAd binds the ad to this view.
 */
public final class NativeAdView extends FrameLayout {
    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Registers the ad whose assets this view shows
    public void setNativeAd(NativeAd ad) {
    }
}
