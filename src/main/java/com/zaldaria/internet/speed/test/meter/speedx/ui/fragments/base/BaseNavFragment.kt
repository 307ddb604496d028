package com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.base

import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.location.BackPressedCallback
import app.location.LocationFragment
import kotlinx.coroutines.launch
import di.services.ServiceContainer

/**
 * Base for fragments that route toolbar home and back presses to overridable hooks and defer
 * navigation until the fragment is resumed.
 */
abstract class BaseNavFragment : LocationFragment() {
    @JvmField
    val serviceContainer = ServiceContainer()


    /**
     * Final, so subclasses react to the home icon only through onNavIconBackPressed; returning
     * true consumes the event.
     */
    final override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onNavIconBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    // Called when the toolbar's home icon is tapped; subclasses override it
    open fun onNavIconBackPressed() {
    }

    // Called on a back press; subclasses override it
    open fun onBackPressed() {
    }


    /**
     * Navigates to arg only while destinationId is the current back stack entry, so a repeated
     * call made after navigation has already moved away does nothing.
     */
    fun navigateTo(destinationId: Int, arg: Int) {
        lifecycleScope.launchWhenResumed {
            if (isCurrentDestination(this@BaseNavFragment, destinationId)) {
                findNavController().navigate(arg)
            }
        }
    }

    /**
     * Leaves destinationId (navigates up from it) only while it is the current back stack entry,
     * so a repeated call made after navigation has already moved away does nothing.
     */
    fun navigateTo(destinationId: Int) {
        lifecycleScope.launchWhenResumed {
            if (isCurrentDestination(this@BaseNavFragment, destinationId)) {
                findNavController().navigateUp()
            }
        }
    }

    /**
     * No destination check here, unlike the overload above.
     */
    fun navigateTo(directions: NavDirections) {
        lifecycleScope.launchWhenResumed {
            findNavController().navigate(directions)
        }
    }

    /**
     * The block waits while the lifecycle is below RESUMED and runs once it is resumed.
     */
    fun launchWhenResumed(block: () -> Unit) {
        lifecycleScope.launch {
            whenResumed {
                block()
            }
        }
    }

    fun popFrom(destinationId: Int) {
        lifecycleScope.launchWhenResumed {
            // Passing false keeps destinationId on the stack and pops only the entries above it.
            findNavController().popBackStack(destinationId, false)
        }
    }
    companion object {
        // Utility function to get the current destination of the nav
        fun isCurrentDestination(fragment: BaseNavFragment, destinationId: Int): Boolean {
            val navController = fragment.findNavController()
            val currentDestination = navController.currentBackStackEntry

            // An empty back stack gives null, which never equals an id, so the result is false.
            return currentDestination?.destination?.id == destinationId
        }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Required for onOptionsItemSelected to receive the home item.
        setHasOptionsMenu(true)
    }

    // The callback added at the last resume
    private var backCallback: BackPressedCallback? = null

    /**
     * The host must be a FragmentActivity. The callback is bound to this fragment's lifecycle and
     * removed at pause, so each resume has one.
     */
    override fun onResume() {
        super.onResume()
        // Register the callback in onResume
        val callback = BackPressedCallback(0, this)
        (context as FragmentActivity).onBackPressedDispatcher.addCallback(this, callback)
        backCallback = callback
    }

    override fun onPause() {
        super.onPause()
        backCallback?.remove()
    }


}
