/*
 * Shows a short text message when run, chosen by kind: kind 0 as a Snackbar anchored to a View,
 * kind 1 as a Toast on a FragmentActivity.
 */
package app.location;

import android.widget.Toast;
import androidx.fragment.app.FragmentActivity;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public TaskRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                com.google.android.material.snackbar.Snackbar.make((android.view.View) target, (String) argument, com.google.android.material.snackbar.Snackbar.LENGTH_SHORT).show();
                return;
            case 1:
                Toast.makeText((FragmentActivity) target, (String) argument, Toast.LENGTH_SHORT).show();
                return;
            default:
                // Kinds other than 0 and 1 are rejected with an exception instead of silently
                // doing nothing.
                throw new IllegalStateException("kind " + kind);
        }
    }
}
