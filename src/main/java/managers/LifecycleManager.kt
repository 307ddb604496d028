/*
 * Turns three activity callbacks into a Lifecycle.State that others can read but not set. A pause
 * counts as STARTED, one step below RESUMED.
 */
package managers

import androidx.lifecycle.Lifecycle

/**
 * Follows the main activity's resume, pause and destroy, which the activity reports before its
 * own callbacks run.
 */
class LifecycleManager {
    var state: Lifecycle.State = Lifecycle.State.INITIALIZED
        private set

    fun onResume() {
        state = Lifecycle.State.RESUMED
    }

    fun onPause() {
        state = Lifecycle.State.STARTED
    }

    fun onDestroy() {
        state = Lifecycle.State.DESTROYED
    }
}
