/*
 * Runs one repeating screen task chosen by its kind, and the only kind with code here is 17. Kind
 * 17 drives the countdown of the premium offer dialog. Each run reads and updates the dialog's
 * remainingSeconds, initialSeconds, binding and handler fields, then posts itself again on that
 * handler. So a single post starts a loop that keeps going until the dialog's binding is cleared.
 */
package tasks;

import com.zaldaria.internet.speed.test.meter.speedx.ui.dialoge.FragmentdailoguPremium;

import java.util.Locale;

/**
 * Repeating screen tasks; kind 17 is the premium offer dialog's countdown.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 17) {
            // When kind is 17, target must be a FragmentdailoguPremium, or this cast throws
            // ClassCastException.
            FragmentdailoguPremium dialog = (FragmentdailoguPremium) target;
            // The view is gone once the dialog is closed; the task then stops.
            if (dialog.binding == null) {
                return;
            }
            // For remainingSeconds of 125 this shows 02:05, because 125 / 60 is 2 and 125 % 60 is
            // 5, and each part is padded to two digits.
            dialog.binding.statusText.setText(String.format(Locale.US, "%02d:%02d", dialog.remainingSeconds / 60, dialog.remainingSeconds % 60));
            // One tick a second; after zero the countdown starts over from its initial value.
            dialog.remainingSeconds = dialog.remainingSeconds > 0 ? dialog.remainingSeconds - 1 : dialog.initialSeconds;
            // Each post starts its own chain, so posting this runnable a second time would make
            // the countdown tick twice a second.
            dialog.handler.postDelayed(this, 1000L);
        }
    }
}
