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
import speedserver.SpeedTestServer
import speedtest.SpeedTestSettings
import java.io.File
import java.time.Duration

/**
 * The README's start command (not part of the test run): launches the manifest's launcher
 * activity through MainApplication in Robolectric, runs the main looper for
 * -Dspeedx.runSeconds (default 1), then prints what the screen shows and saves it as
 * target/screen.png. The speed-test stand-in server runs on 127.0.0.1 meanwhile (capped at
 * 50 Mbps), with the ping stand-in stubs/bin/ping in place of the device's ping.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    private val speedServer = SpeedTestServer.start(0, 50.0)

    @After
    fun stopContainer() {
        speedServer.stop()
        GlobalContext.stopKoin()
    }

    @Test
    fun start() {
        SpeedTestSettings.serverListUrl = speedServer.serverListUrl()
        SpeedTestSettings.pingHost = "127.0.0.1:" + speedServer.port()
        SpeedTestSettings.pingCommand = File("stubs/bin/ping").absolutePath
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val launcher = Class.forName(launch.component!!.className).asSubclass(FragmentActivity::class.java)
        val controller = Robolectric.buildActivity(launcher, launch).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(System.getProperty("speedx.runSeconds", "1").toLong()))
        // The screen now on top: the launcher, or the activity it started
        val started = shadowOf(controller.get()).nextStartedActivity
        val activity = if (started != null && controller.get().isFinishing) {
            Robolectric.buildActivity(Class.forName(started.component!!.className).asSubclass(FragmentActivity::class.java), started).setup().get()
        } else {
            controller.get()
        }
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().firstOrNull()
            ?.childFragmentManager?.primaryNavigationFragment
        println("activity: ${activity.javaClass.name}")
        println("fragment: ${fragment?.javaClass?.name}")
        val root = activity.window.decorView
        texts(root).forEach { println("text: $it") }
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${png.absolutePath}")
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
