import actions.ActionRunnable

import android.app.Activity
import android.graphics.Typeface
import android.os.Build
import android.os.Trace
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.Fragment
import androidx.fragment.app.f0_2
import androidx.fragment.app.m_2
import androidx.fragment.app.n_2
import androidx.fragment.app.o0_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.P_2

import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior
import com.onesignal.core.internal.application.impl.ApplicationService
import com.zaldaria.internet.speed.test.meter.speedx.helper.roomdb.tables.HistoryItemTable
import com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.speedTest.SpeedTestFragment

import crash.KeysSerializer

import databinding.ActivityMainBinding
import app.binding.BaseRowBinding
import app.binding.ChartsBaseBinding

import emoji.EmojiFontLoader

import emojidata.EmojiMetadata

import endicons.ClearTextIconDelegate
import endicons.DropdownIconDelegate

import entrance.EntranceRunnable

import executors.SerialTaskExecutor

import gauge.GaugeHelper

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import jobs.JobRunner

import kotlin.jvm.internal.Ref

import listeners.SelectionListener

import messaging.IntentRequest

import navigation.NavigationSetup

import pending.FrameTask
import pending.SingleRunAction

import posted.PostedTask

import prefsqueue.PreferencesQueue

import recreate.ActivityRecreation
import recreate.RecreateLifecycleCallbacks

import scheduled.ScheduledTask

import sheets.SettleRunnable

import state.SpeedTestState

import tasks.FragmentTask

import typefaces.TypefaceFactory

import work.CancellableTask
    /**
     * Delivers the result to loader.callback under loader.lock, and calls cleanUp on both the
     * success and the failure path.
     */
    private fun loadEmojiFont() {
        val loader = target as EmojiFontLoader
        // If no callback is registered, nothing is fetched. The lock is released before fetchFont,
        // so it is not held during the fetch.
        synchronized(loader.lock) {
            if (loader.callback == null) {
                return
            }
        }
        try {
            val font = loader.fetchFont()
            val statusCode = font.statusCode
            if (statusCode == 2) {
                synchronized(loader.lock) {}
            }
            // Any status other than 0, including 2, throws here and is reported through onFailed
            // below.
            if (statusCode != 0) {
                throw RuntimeException("fetchFonts result is not OK. ($statusCode)")
            }
            val metadata: EmojiMetadata
            // The trace sections nest: buildTypeface wraps createFromFontInfo and
            // MetadataRepo.create. Every endSection sits in a finally block, so begin and end
            // calls stay balanced even when a step throws.
            try {
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                val context = loader.context
                val fonts = arrayOf(font)
                Trace.beginSection(com.bumptech.glide.d_2.t("TypefaceCompat.createFromFontInfo"))
                val typeface: Typeface?
                try {
                    typeface = TypefaceFactory.impl.i(context, fonts, 0)
                } finally {
                    Trace.endSection()
                }
                val buffer = com.bumptech.glide.d_2.p(loader.context, font.uri)
                // A null buffer or typeface becomes an exception, so it reaches onFailed like any
                // other failure.
                if (buffer == null || typeface == null) {
                    throw RuntimeException("Unable to open file.")
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create")
                    metadata = EmojiMetadata(typeface, com.bumptech.glide.c_2.t(buffer))
                } finally {
                    Trace.endSection()
                }
            } finally {
                Trace.endSection()
            }
            // callback is read again under the lock because it may have been cleared during the
            // fetch. A null callback drops the result.
            synchronized(loader.lock) {
                loader.callback?.onLoaded(metadata)
            }
            loader.cleanUp()
        } catch (throwable: Throwable) {
            synchronized(loader.lock) {
                loader.callback?.onFailed(throwable)
            }
            loader.cleanUp()
        }
    }

    /**
     * Each item is followed by the separator, so the items a, b, c with "," are stored as "a,b,c,"
     * with a trailing separator.
     */
    private fun persistQueue() {
        val queue = target as PreferencesQueue
        // The queue lock is held through commit, so the saved string matches one consistent
        // snapshot. commit writes synchronously on the calling thread.
        synchronized(queue.queue) {
            val editor = queue.sharedPreferences.edit()
            val key = queue.queueName
            val builder = StringBuilder()
            for (item in queue.queue) {
                builder.append(item)
                builder.append(queue.itemSeparator)
            }
            editor.putString(key, builder.toString()).commit()
        }
    }

            2 -> {
                val fragment = target as SpeedTestFragment
                if (fragment.isAdded) {
                    // Reads entry 5 of networkDetails. A shorter list, a different type or any
                    // other failure yields "Unknown".
                    val network = try {
                        (fragment.networkDetails as MutableList<String>)[5]
                    } catch (e: Exception) {
                        "Unknown"
                    }
                    // Value and unit are joined without a space, so "12.5" and "Mbps" give
                    // "12.5Mbps". Ping gets "Ms" appended the same way.
                    val upload =
                        "${(fragment.binding!! as ChartsBaseBinding).uploadResultText.text}${(fragment.binding!! as ChartsBaseBinding).uploadUnitText.text}"
                    val download =
                        "${(fragment.binding!! as ChartsBaseBinding).downloadSpeedText.text}${(fragment.binding!! as ChartsBaseBinding).downloadUnitText.text}"
                    val ping =
                        "${(fragment.binding!! as ChartsBaseBinding).pingText.text}" + "Ms"
                    // Stored as day-month-year in dd-MM-yyyy, formatted with the default locale.
                    val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
                    val date = sdf.format(Date())
                    // Save to Room
                    fragment.dependencies.historyViewModel.value.insertHistory(
                        HistoryItemTable(
                            0,
                            upload,
                            download,
                            date,
                            ping,
                            network
                        )
                    )
                    // Sharing values
                    (fragment.binding!! as ChartsBaseBinding).startButton.text =
                        fragment.getString(R.string.txt_start_test)
                    SpeedTestState.isTestRunning = false
                    // resultBundle may be null, and then each of these puts is skipped.
                    fragment.resultBundle?.putString(
                        "uploadData",
                        (fragment.binding!! as ChartsBaseBinding).uploadValueText.text.toString()
                    )
                    fragment.resultBundle?.putString(
                        "downloadData",
                        (fragment.binding!! as ChartsBaseBinding).downloadSpeedText.text.toString()
                    )
                    fragment.resultBundle?.putString(
                        "pingData",
                        (fragment.binding!! as ChartsBaseBinding).pingText.text.toString()
                    )
                    fragment.resultBundle?.putString(
                        "jitterData",
                        (fragment.binding!! as ChartsBaseBinding).jitterText.text.toString()
                    )
                    val sdf2 = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
                    val bundleDate = sdf2.format(Date())
                    fragment.resultBundle?.putString("dateData", bundleDate)
                    fragment.resultBundle?.putString("networkData", network)
                    GaugeHelper.setValue(
                        (fragment.binding!! as ChartsBaseBinding).speedMeter,
                        0.0f
                    )
                    // The secondary meter is reset only if it was shown, and its flag is cleared
                    // so the next test starts hidden.
                    if (SpeedTestState.isSecondaryMeterShown) {
                        GaugeHelper.setValue(
                            (fragment.binding!! as ChartsBaseBinding).secondaryMeter,
                            0.0f
                        )
                        SpeedTestState.isSecondaryMeterShown = false
                    }
                    (fragment.binding!! as ChartsBaseBinding).chartView.reset()
                    (fragment.binding!! as ChartsBaseBinding).loadingView.visibility = View.INVISIBLE
                    (fragment.binding!! as ChartsBaseBinding).uploadResultText.text =
                        (fragment.binding!! as ChartsBaseBinding).uploadValueText.text.toString()
                    // Re-enables bottom navigation and rebinds it to the nav controller once the
                    // test has ended.
                    fragment
                        .mainActivity()
                        .isNavigationEnabled = true
                    val activity = fragment.mainActivity()
                    (activity.binding() as ActivityMainBinding)
                        .bnvContainerMain
                        .setOnItemSelectedListener(SelectionListener(14))
                    NavigationSetup.bind(
                        (activity.binding() as ActivityMainBinding).bnvContainerMain,
                        activity.navigationController()
                    )
                    // Clears every phase flag so the next test starts again from ping.
                    SpeedTestState.isPingStarted = false
                    SpeedTestState.isPingFinished = false
                    SpeedTestState.isDownloadStarted = false
                    SpeedTestState.isDownloadFinished = false
                    SpeedTestState.isUploadStarted = false
                    SpeedTestState.isUploadFinished = false
                    if (fragment.isAdded) {
                        (fragment.binding!! as ChartsBaseBinding).animationView.setAnimation(R.raw.animation)
                    }
                    // The follow-up FragmentTask runs 1000 ms later.
                    fragment.runDelayed(1000L, FragmentTask(fragment, 1))
                }
            }

            3 -> {
                val activity = target as Activity
                // Nothing is recreated once the activity is finishing.
                if (!activity.isFinishing) {
                    val uiHandler = ActivityRecreation.mainHandler
                    val relaunchMethod = ActivityRecreation.relaunchMethod
                    when {
                        // A plain recreate is used on API 28+, on API 26/27 when relaunchMethod is
                        // missing, and when neither performStop method is available.
                        Build.VERSION.SDK_INT >= 28 -> activity.recreate()
                        (Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27) && relaunchMethod == null -> activity.recreate()
                        ActivityRecreation.performStopMethod == null && ActivityRecreation.performStopLegacyMethod == null -> activity.recreate()
                        else -> {
                            try {
                                // Any reflective failure, or a null token or activity thread,
                                // falls through to the plain recreate at the end.
                                val token = ActivityRecreation.tokenField.get(activity)
                                if (token != null) {
                                    val activityThread = ActivityRecreation.mainThreadField.get(activity)
                                    if (activityThread != null) {
                                        val application = activity.application
                                        val callbacks = RecreateLifecycleCallbacks(activity)
                                        // The callbacks are registered before the relaunch so they
                                        // are in place while it runs.
                                        application.registerActivityLifecycleCallbacks(callbacks)
                                        // This task is posted to the main handler, so it runs
                                        // after the current message.
                                        uiHandler.post(PostedTask(2, callbacks, token))
                                        // relaunchMethod is invoked only on API 26/27, where the
                                        // branch above ensured it is non-null. Lower levels use
                                        // recreate.
                                        val preApi28 = Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27
                                        try {
                                            if (preApi28) {
                                                relaunchMethod!!.invoke(activityThread, token, null, null, 0, false, null, null, false, false)
                                            } else {
                                                activity.recreate()
                                            }
                                        } finally {
                                            // Posted from finally, so this task is queued even
                                            // when the relaunch throws.
                                            uiHandler.post(PostedTask(3, application, callbacks))
                                        }
                                        // Returns here so the fallback recreate below does not run
                                        // a second time.
                                        return
                                    }
                                }
                            } catch (throwable: Throwable) {
                                // falls back to a plain recreate below
                            }
                            activity.recreate()
                        }
                    }
                }
            }

            5 -> {
                val fragment = target as FragmentNewPremiumSplash
                if (fragment.isAdded) {
                    (fragment.binding!! as BaseRowBinding).closeButton.visibility = View.VISIBLE
                }
            }

            6 -> ScheduledTask.execute(target as ScheduledTask)

            7 -> {
                val runner = target as JobRunner
                val executor = runner.taskExecutor
                val action = ActionRunnable(8, runner)
                (executor as SerialTaskExecutor).execute(action)
            }

            8 -> {
                val serializer = target as KeysSerializer
                // Keys are taken only while the pending mark is set. The mark is cleared under the
                // lock, so each pending set is written once, and the write itself happens outside
                // the lock.
                serializer.flowControlExecutor.set(null)
                val keys: Map<String, String>?
                synchronized(serializer) {
                    keys = if (serializer.pending.isMarked) {
                        serializer.pending.reference.getKeys().also {
                            serializer.pending.set(serializer.pending.reference, false)
                        }
                    } else {
                        null
                    }
                }
                if (keys != null) {
                    val crashlyticsWorkers = serializer.crashlyticsWorkers
                    crashlyticsWorkers.store.writeKeys(crashlyticsWorkers.sessionId, keys, serializer.asyncQueue)
                }
            }

            9 -> {
                // A null element does nothing.
                val seekCancelLambda = target as Ref.ObjectRef<*>
                (seekCancelLambda.element as (() -> Any?)?)?.invoke()
            }

            10 -> o0_2.a(4, target as ArrayList<View>)

            11 -> {
                val transition = target as m_2
                if (f0_2.K(2)) {
                    Log.v("FragmentManager", "Transition for all operations has completed")
                }
                for (anObject in transition.c) {
                    val operation = anObject as n_2
                    operation.a.c(transition)
                }
            }

            12 -> Fragment.b(target as Fragment)

            13 -> {
                for (listener in (target as f0_2).n) {
                    // entries take no action here; each one is only required to be non-null
                    listener!!
                }
            }

            14 -> {
                val owner = target as P_2
                val registry = owner.f
                if (owner.b == 0) {
                    owner.c = true
                    registry.e(Lifecycle.Event.ON_PAUSE)
                }
                // Within one run, ON_PAUSE is always dispatched before ON_STOP.
                if (owner.a == 0 && owner.c) {
                    registry.e(Lifecycle.Event.ON_STOP)
                    owner.d = true
                }
            }

            15 -> (target as com.google.android.material.timepicker.e_2).m()

            16 -> ApplicationService.b(target as com.onesignal.common.threading.a_2)

            17 -> com.onesignal.core.internal.purchases.impl.a_2.a(target as com.onesignal.core.internal.purchases.impl.a_2)

            18 -> {
                // The runnable is cleared only after it returns, so one that throws stays set.
                val delayedAction = target as SingleRunAction
                val runnable = delayedAction.runnable
                if (runnable != null) {
                    runnable.run()
                    delayedAction.runnable = null
                }
            }

            19 -> FrameTask.execute(target as FrameTask)

            // A null target does nothing.
            20 -> (target as CancellableTask?)?.cancel(null)

            21 -> (target as CarouselLayoutManager).requestLayout()

            22 -> loadEmojiFont()

            23 -> {
                val view = target as View
                // SHOW_IMPLICIT marks this as an implicit request rather than an explicit one from
                // the user.
                view.context.getSystemService(InputMethodManager::class.java)
                    .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            }

            24 -> {
                val settle = target as SettleRunnable
                // isPosted is cleared first, so it is false whichever branch follows.
                settle.isPosted = false
                val behavior = settle.behavior as SideSheetBehavior<*>
                val dragHelper = behavior.i
                // Keeps settling toward targetState while the drag helper reports more work to do.
                if (dragHelper != null && dragHelper.f()) {
                    settle.continueSettling(settle.targetState)
                } else if (behavior.h == 2) {
                    behavior.x(settle.targetState)
                }
            }


            26 -> persistQueue()

            27 -> {
                val request = target as IntentRequest
                Log.w(
                    "FirebaseMessaging",
                    "Service took too long to process intent: " + request.intent.action + " finishing."
                )
                // Completing with null releases whoever waits on the request, even though
                // processing did not finish.
                request.completion.complete(null)
            }

            28 -> (target as ClearTextIconDelegate).animateIcon(true)

            else -> {
                // Every taskId not listed above, including values past 28, is treated as a
                // DropdownIconDelegate.
                val delegate = target as DropdownIconDelegate
                val popupShowing = delegate.autoCompleteTextView.isPopupShowing
                delegate.setEndIconChecked(popupShowing)
                // The popup state is kept so later calls can compare against it.
                delegate.wasPopupShowing = popupShowing
            }
        }
import com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.splash.FragmentNewPremiumSplash
