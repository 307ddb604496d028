// Stand-in for Google Mobile Ads SDK com.google.android.gms.ads.MobileAds (initialize completes at once and calls its listener).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    /**
     * Nothing needs starting here (no ad network, no adapters), so initialization is complete at
     * once; the listener is called on the main thread, as the real SDK calls it.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (context == null) {
            throw new NullPointerException("context cannot be null");
        }
        if (listener == null) {
            return;
        }
        InitializationStatus status = new InitializationStatus() {
        };
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(status));
    }
}
