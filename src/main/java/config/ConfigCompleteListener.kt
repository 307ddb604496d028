/*
 * Reacts to the end of a Boolean task. onComplete reads neither the result nor an exception, so a
 * failed fetch sets the fragment's isConsentShown flag just as a successful one does.
 */
package config

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.splash.EntranceFragment

/**
 * Completion of the entrance's remote-config fetch ([kind] 3): with the config in place, the
 * entrance's wait loop may go on to the consent request and the next screen.
 */
class ConfigCompleteListener(val kind: Int, val fragment: EntranceFragment) : OnCompleteListener<Boolean> {
    override fun onComplete(task: Task<Boolean>) {
        fragment.isConsentShown = true
    }
}
