/*
 * Routes native ad outcomes by the kind fixed at construction; both callbacks switch on the same
 * values, so any kind other than 0 or 2 throws IllegalStateException on the first result instead
 * of being ignored.
 */
package callbacks;

import android.util.Log;

import adlisteners.AdResultListener;

/**
 * Results of native ad requests, selected by kind: 2 is the language screen's ad, whose container
 * the loader itself shows or hides, so the result is only logged; 0 is the main screen's frame ad,
 * which the loader shows or hides in the same way, so nothing is left to do.
 */
public final class AdLoadCallback implements AdResultListener {
    /**
     * Set once; selects the branch in both onSuccess and onError.
     */
    public final int kind;

    public AdLoadCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onSuccess() {
        switch (kind) {
            case 2:
                Log.d("LanguageNative", "native ad loaded");
                return;
            case 0:
                return;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }

    @Override
    public final void onError(String message) {
        switch (kind) {
            case 2:
                // message is the loader's error text, appended unchanged to the log line.
                Log.d("LanguageNative", "native ad failed: " + message);
                return;
            case 0:
                return;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
