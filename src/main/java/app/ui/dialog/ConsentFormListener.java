/*
 * Bridges the consent form's dismiss callback to per-screen handling, chosen by the kind given at
 * construction.
 */
package app.ui.dialog;

import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

/**
 * Told when a consent form closes, selected by kind: 0 is the privacy-options form opened from the
 * privacy screen, whose failure is only logged.
 */
public final class ConsentFormListener implements ConsentForm.OnConsentFormDismissedListener {
    public final int kind;
    public final Object target;

    public ConsentFormListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        switch (kind) {
            case 0:
                // A null error means the form closed without one and nothing is logged; any kind
                // other than 0 throws IllegalStateException instead.
                if (formError != null) {
                    Log.w("privacyOptions", formError.getMessage());
                }
                return;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
