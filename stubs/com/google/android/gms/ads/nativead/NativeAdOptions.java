// Stand-in for Google Mobile Ads SDK com.google.android.gms.ads.nativead.NativeAdOptions (default options; nothing to configure since no ad is served).
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {
    private NativeAdOptions(Builder builder) {
    }

    /**
     * This Builder has no setters, unlike the SDK's, which has setAdChoicesPlacement.
     */
    public static final class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions(this);
        }
    }
}
