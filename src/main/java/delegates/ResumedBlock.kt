/*
 * Runs one coroutine in owner's lifecycleScope, so it is cancelled when owner is destroyed; if
 * owner is destroyed before it reaches RESUMED, block never runs.
 */
@file:JvmName("ResumedBlock")

package delegates

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import kotlinx.coroutines.launch

/**
 * The coroutine of BaseActivity.launchWhenResumed: block waits while owner is below RESUMED and
 * runs once it is resumed.
 */
fun launchWhenResumed(owner: LifecycleOwner, block: () -> Unit) {
    owner.lifecycleScope.launch {
        owner.whenResumed {
            block()
        }
    }
}
