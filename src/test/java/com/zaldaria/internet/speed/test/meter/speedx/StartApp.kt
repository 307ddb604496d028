/*
 * Launches the app from its manifest launcher inside Robolectric and reports the screen that
 * results. Before any activity is built, SpeedTestSettings is pointed at the local SpeedTestServer
 * created with the instance and at the ping script. After the main looper has run for the
 * requested seconds, the activity now on top is chosen. Its class, its nav host's primary fragment
 * and every visible text are printed. The decor view is then laid out and drawn into a PNG. After
 * each run, the server is stopped and Koin's global context is cleared.
 */
package com.zaldaria.internet.speed.test.meter.speedx

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import speedserver.SpeedTestServer
import speedtest.SpeedTestSettings
import java.io.File
import java.time.Duration

/**
 * The README's start command (not part of the test run): launches the manifest's launcher
 * activity through MainApplication in Robolectric, runs the main looper for
 * -Dspeedx.runSeconds (default 0), then prints what the screen shows and saves it as
 * target/screen.png. The speed-test stand-in server runs on 127.0.0.1 meanwhile (capped at
 * 50 Mbps), with the ping stand-in stubs/bin/ping in place of the device's ping.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    /**
     * Built with each test instance. The 50.0 is the 50 Mbps cap named in the class comment. The
     * port the server ends up on is read back through port().
     */
    private val speedServer = SpeedTestServer.start(0, 50.0)

    @After
    fun stopContainer() {
        // JUnit runs this even when the test throws, so the server never outlives the run.
        speedServer.stop()
        // Clears the global Koin context so the next application start begins with none.
        GlobalContext.stopKoin()
    }

    @Test
    fun start() {
        // Set before any activity is built, so the screens launched below already see the local
        // server list.
        SpeedTestSettings.serverListUrl = speedServer.serverListUrl()
        SpeedTestSettings.pingHost = "127.0.0.1:" + speedServer.port()
        // Made absolute here, so the command no longer depends on the working directory once the
        // app runs it.
        SpeedTestSettings.pingCommand = File("stubs/bin/ping").absolutePath
        val app = RuntimeEnvironment.getApplication()
        // Taken from the manifest rather than naming a class. The !! stops the run if no launcher
        // is declared.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // asSubclass throws if the launcher is not a FragmentActivity, which the
        // supportFragmentManager lookup below needs.
        val launcher = Class.forName(launch.component!!.className).asSubclass(FragmentActivity::class.java)
        // A value that is not a whole number makes toLong throw before anything launches.
        val seconds = System.getProperty("speedx.runSeconds", "0").toLong()
        // Drawn frames advance the clock; with no time to run, the first screen stays as launched
        ShadowChoreographer.setPaused(seconds == 0L)
        // setup() drives the activity through creation to resumed and visible.
        val controller = Robolectric.buildActivity(launcher, launch).setup()
        if (seconds > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        // The screen now on top: the launcher, or the activity it started
        val started = shadowOf(controller.get()).nextStartedActivity
        // Robolectric records started intents but does not launch them. So only when the launcher
        // both started something and is finishing does the started activity get its own controller
        // here.
        val activity = if (started != null && controller.get().isFinishing) {
            Robolectric.buildActivity(Class.forName(started.component!!.className).asSubclass(FragmentActivity::class.java), started).setup().get()
        } else {
            controller.get()
        }
        // Null when the activity has no nav host or no fragment is primary yet.
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().firstOrNull()
            ?.childFragmentManager?.primaryNavigationFragment
        println("activity: ${activity.javaClass.name}")
        println("fragment: ${fragment?.javaClass?.name}")
        val root = activity.window.decorView
        texts(root).forEach { println("text: $it") }
        // Lay the window out at the display's size, as a frame would
        val metrics = activity.resources.displayMetrics
        // EXACTLY specs force the decor view to the display size, so a 1080 by 1920 pixel display
        // gives a 1080 by 1920 bitmap.
        root.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
        // createBitmap throws for a zero width or height, so the layout above must come first.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory. The target directory must already exist,
        // or outputStream throws FileNotFoundException.
        val png = File("target/screen.png")
        // use closes the stream even if compress throws. The quality of 100 has no effect on PNG,
        // which is lossless.
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${png.absolutePath}")
    }

    /**
     * Walks depth-first in child order. It drops views that are not shown, either themselves or
     * through a hidden or detached ancestor, and it drops blank texts. A visible label "Go" inside
     * a gone layout yields nothing.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
