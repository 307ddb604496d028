/*
 * Both outcomes only write a debug line tagged "AdsInformation" that names the kind; nothing else
 * changes.
 */
package status;

import android.util.Log;

import interstitial.InterstitialListener;

/**
 * Told how an interstitial show ended; kind 5 is the premium screen's way out, which goes on the
 * same way either way.
 */
public final class StatusCallback implements InterstitialListener {
    public final int kind;

    public StatusCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onShowFailed() {
        Log.d("AdsInformation", "interstitial " + kind + " not shown");
    }

    @Override
    public void onShown() {
        Log.d("AdsInformation", "interstitial " + kind + " shown");
    }
}
