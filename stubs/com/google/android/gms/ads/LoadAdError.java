// Stand-in for Google Mobile Ads SDK com.google.android.gms.ads.LoadAdError (why an ad load failed).
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    /**
     * Drops cause and responseInfo, unlike the SDK.
     */
    public LoadAdError(int code, String message, String domain, AdError cause, ResponseInfo responseInfo) {
        super(code, message, domain);
    }
}
