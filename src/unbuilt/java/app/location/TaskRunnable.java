
/*
 * Runs one deferred action chosen by a kind number, using a target and an argument fixed at
 * construction. Several kinds complete a task source with either a result or the exception raised
 * while computing it. Others wrap a call so that a trace or latch is always closed, and some
 * notify listeners while holding a shared lock. The rest open preferences, record a non-fatal
 * exception, finish a scheduled job, cancel tagged work requests or rethrow a policy violation.
 * Kinds 9 and 17 delegate to the two private helpers. Each case casts target and argument to the
 * types it expects, so a mismatched pair throws ClassCastException when run.
 */
import C5.u_2;

import K0.v_2;
import K0.y_2;

import K2.q_2;

import M5.w_2;
import M5.z_2;

import S4.k_2;
import S4.l_2;

import T3.O0_2;
import T3.d0_2;
import T3.i0_2;

import T4.h_2;

import Y4.n_2;
import Y4.p_2;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.strictmode.Violation;
import androidx.lifecycle.i_2;
import androidx.work.impl.WorkDatabase;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.v1.ApplicationProcessState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import n1.j;

import p.d1_2;

    /**
     * While container.b is null, providers are queued in container.a. Once b exists, the
     * provider's value is resolved immediately. The check and the add share the container lock, so
     * a provider is not lost between them.
     */
    private final void provideValue() {
        k_2 container = (k_2) target;
        s5.b_2 provider = (s5.b_2) argument;
        synchronized (container) {
            if (container.b == null) {
                container.a.add(provider);
            } else {
                container.b.add(provider.get());
            }
        }
    }

    /**
     * Every listener is told about workId, with false, while processor.k is held.
     */
    private final void notifyListeners() {
        androidx.work.impl.a_2 processor = (androidx.work.impl.a_2) target;
        j workId = (j) argument;
        synchronized (processor.k) {
            ArrayList listeners = processor.j;
            int size = listeners.size();
            int i = 0;
            // Listeners are called in list order while the lock is still held, so each b call runs
            // under processor.k.
            while (i < size) {
                Object listener = listeners.get(i);
                i++;
                ((f1.a_2) listener).b(workId, false);
            }
        }
    }

            case 2: {
                u_2 p = (u_2) target;
                Context context = (Context) argument;
                // Preferences are opened only once and only when a context is given. Mode 0 is
                // Context.MODE_PRIVATE.
                if (p.a == null && context != null) {
                    p.a = context.getSharedPreferences("FirebasePerfSharedPrefs", 0);
                }
                return;
            }
            case 3: {
                AppStartTrace appStartTrace = (AppStartTrace) target;
                w_2 transportManagerCallback = (w_2) argument;
                // The session comes from the argument's i() and is passed to c on appStartTrace.b
                // together with FOREGROUND_BACKGROUND.
                z_2 perfSession = (z_2) transportManagerCallback.i();
                appStartTrace.b.c(perfSession, ApplicationProcessState.FOREGROUND_BACKGROUND);
                return;
            }
            case 4: {
                Runnable runnable = (Runnable) target;
                y_2 trace = (y_2) argument;
                // finally ensures trace.d() runs even when the runnable throws.
                try {
                    runnable.run();
                } finally {
                    trace.d();
                }
                return;
            }
            case 5: {
                K5.f_2 abstractComponentTracker = (K5.f_2) target;
                K5.b_2 recreatedEvent = (K5.b_2) argument;
                // The event is split into its fields a and b, which are passed to d in that order.
                abstractComponentTracker.d(recreatedEvent.a, recreatedEvent.b);
                return;
            }
            case 6:
                ((M.b_2) target).i((Typeface) argument);
                return;
            case 7: {
                int i = JobInfoSchedulerService.a;
                ((JobInfoSchedulerService) target).jobFinished((JobParameters) argument, false);
                return;
            }
            case 8: {
                l_2 taskCompletionSource = (l_2) target;
                s5.b_2 dependency = (s5.b_2) argument;
                // Only the first provide may proceed. A second call throws before touching the
                // listener.
                if (taskCompletionSource.b != l_2.d) {
                    // b holds l_2.d until the first provide, so any other value means a dependency
                    // is already set.
                    throw new IllegalStateException("provide() can be called only once.");
                }

                s5.a_2 completionListener;
                // The listener is taken and cleared under the lock, so it is notified only once,
                // and outside the lock.
                synchronized (taskCompletionSource) {
                    completionListener = taskCompletionSource.a;
                    taskCompletionSource.a = null;
                    taskCompletionSource.b = dependency;
                }
                completionListener.b(dependency);
                return;
            }
            case 9:
                provideValue();
                return;
            case 10: {
                T4.a_2 factory = (T4.a_2) target;
                Runnable runnable = (Runnable) argument;
                // The priority and StrictMode policy are applied to the running thread before the
                // task runs. The policy is set only when one is configured.
                android.os.Process.setThreadPriority(factory.c);
                if (factory.d != null) {
                    StrictMode.setThreadPolicy(factory.d);
                }
                runnable.run();
                return;
            }
            case 11: {
                Callable<?> callable = (Callable<?>) target;
                // The completion source is the a_4 field of the i0_2 argument, not the argument
                // itself.
                h_2 completionSource = (h_2) ((i0_2) argument).a_4;
                // Exactly one of k, with the result, or l, with the exception, completes the
                // source.
                try {
                    // A checked exception from call() is also caught, so it completes the source
                    // instead of escaping run.
                    completionSource.k(callable.call());
                } catch (Exception e) {
                    completionSource.l(e);
                }
                return;
            }
            case 12: {
                com.google.firebase.crashlytics.internal.common.a_2 controller = (com.google.firebase.crashlytics.internal.common.a_2) target;
                String str = (String) argument;
                // The string is passed to c together with Boolean.FALSE.
                controller.c(str, Boolean.FALSE);
                return;
            }
            case 13: {
                n_2 source = (n_2) target;
                Exception exc = (Exception) argument;

                // The non-fatal event carries no custom keys.
                Map map = Collections.EMPTY_MAP;
                com.google.firebase.crashlytics.internal.common.a_2 controller = source.g;
                Thread currentThread = Thread.currentThread();
                controller.getClass();

                long currentTimeMillis = System.currentTimeMillis();
                p_2 exceptionHandler = controller.n;
                // Nothing is recorded while exceptionHandler's flag e is set.
                if ((exceptionHandler == null || !exceptionHandler.e.get())) {
                    // The event time is in whole seconds, e.g. 12345678 ms gives 12345.
                    long timestampSeconds = currentTimeMillis / 1000;
                    String sessionId = controller.e();
                    // With no open session the exception is only logged and then dropped.
                    if (sessionId == null) {
                        Log.w("FirebaseCrashlytics", "Tried to write a non-fatal exception while no session was open.", null);
                    } else {
                        // The event carries the session id, the time in seconds and the empty key
                        // map.
                        a5.c_2 eventData = new a5.c_2(sessionId, timestampSeconds, map);
                        e5.c_2 sessionWriter = controller.m;
                        sessionWriter.getClass();
                        String message = "Persisting non-fatal event for session " + sessionId;
                        // Level 2 is Log.VERBOSE.
                        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                            Log.v("FirebaseCrashlytics", message, null);
                        }
                        // The exception, the current thread, the event type "error" and the event
                        // data go to j, with false as the last argument.
                        sessionWriter.j(exc, currentThread, "error", eventData, false);
                    }
                }
                return;
            }
            case 14: {
                d1_2 holder = (d1_2) target;
                List list = (List) argument;
                ((a5.h_2) holder.a).i((String) holder.c, list);
                return;
            }
            case 15: {
                i_2 lifecycle = (i_2) target;
                Runnable runnable2 = (Runnable) argument;
                // offer returns false when the queue is full. That throws instead of silently
                // dropping the runnable, and a() runs only after a successful enqueue.
                if (lifecycle.d.offer(runnable2)) {
                    // a() is called once for every runnable queued, so each enqueue gets its own
                    // call.
                    lifecycle.a();
                    return;
                }
                throw new IllegalStateException("cannot enqueue any more runnables");
            }
            case 16: {
                J.g_2 activity = (androidx.activity.a_2) target;
                androidx.activity.d_2 thisObj = (androidx.activity.d_2) argument;
                int value = androidx.activity.a_2.s;
                // An A0.g_2 of kind 2 holding both objects is added through activity.a_4.
                activity.a_4.a(new A0.g_2(2, thisObj, activity));
                return;
            }
            case 17:
                notifyListeners();
                return;
            case 18: {
                f5.b_2 uploader = (f5.b_2) target;
                CountDownLatch countDownLatch = (CountDownLatch) argument;
                // countDown sits after the try, so anyone waiting on the latch is always released.
                try {
                    H9.a_2 holder = uploader.h;
                    Priority priority = Priority.HIGHEST;
                    // A context at HIGHEST priority is taken from holder.b and handed, with 1, to
                    // the d of q_2.a().
                    K2.j context = ((K2.j) holder.b).b(priority);
                    q_2.a().d.a(context, 1);
                } catch (Exception ignored) {
                    // Failures are ignored; the latch is released regardless.
                }
                countDownLatch.countDown();
                return;
            }
            case 19:
                ((n1.c_2) ((d0_2) target).c).o((f1.g_2) argument, 3);
                return;
            case 20: {
                // Same as kind 4: trace.d() runs even if the runnable throws.
                y_2 trace = (y_2) target;
                Runnable runnable = (Runnable) argument;
                try {
                    runnable.run();
                } finally {
                    trace.d();
                }
                return;
            }
            case 21: {
                Iterable listeners = (List) target;
                l1.f_2 tracker = (l1.f_2) argument;
                for (k1.a_2 listener : (Iterable<k1.a_2>) listeners) {
                    // Each listener gets the tracker's e, read anew for every listener.
                    listener.a(tracker.e);
                }
                return;
            }
            case 22: {
                androidx.work.impl.b_2 workManager = (androidx.work.impl.b_2) target;
                UUID uuid = (UUID) argument;
                // The UUID's string form is the id passed to the cancellation call.
                String id = uuid.toString();
                f9.f_2.d(id, "id.toString()");
                androidx.work.impl.utils.a_2.a(workManager, id);
                return;
            }
            case 23: {
                WorkDatabase workDatabase = (WorkDatabase) target;
                androidx.work.impl.b_2 workManagerImpl = (androidx.work.impl.b_2) argument;

                // Cancel every unfinished work request tagged "offline_ping_sender_work"
                n1.q_2 workSpecDao = workDatabase.y();
                v_2 workSpecIdsQuery = v_2.a(1,"SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM worktag WHERE tag=?)");
                // Binds the tag to the single ? placeholder at position 1, so the tag is not
                // spliced into the SQL text.
                workSpecIdsQuery.b(1, "offline_ping_sender_work");
                androidx.room.c_2 database = workSpecDao.a;
                database.b();
                Cursor cursor = androidx.room.util.a_2.e(database, workSpecIdsQuery);
                ArrayList workSpecIds;
                // All ids are read and the cursor is closed before any cancellation starts.
                // finally closes the cursor and releases the query even if reading fails.
                try {
                    // getCount sizes the list up front to the number of matched rows.
                    workSpecIds = new ArrayList<>(cursor.getCount());

                    while (cursor.moveToNext()) {
                        workSpecIds.add(cursor.getString(0));
                    }
                } finally {
                    cursor.close();
                    workSpecIdsQuery.l();
                }
                Iterator it = workSpecIds.iterator();
                while (it.hasNext()) {
                    // Each id is cancelled one at a time against the manager. A query with no rows
                    // cancels nothing.
                    androidx.work.impl.utils.a_2.a(workManagerImpl, (String) it.next());

                }
                return;
            }
            case 24: {
                String message = (String) argument;
                Violation violation = (Violation) target;
                f9.f_2.e(violation, "$violation");
                // The violation is logged and then rethrown, so the running thread dies.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + message, violation);
                throw violation;
            }
            case 25:
                ((O0_2) target).a((Intent) argument);
                return;
            case 26: {
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) target;
                X3.g_2 completionSource = (X3.g_2) argument;
                g5.a_2 shared = FirebaseMessaging.k;
                // Either the token result or the exception completes the source, never both.
                try {
                    // firebaseMessaging.a() runs on the thread that executes this runnable, and
                    // its value completes the source.
                    completionSource.b(firebaseMessaging.a());
                } catch (Exception e) {
                    completionSource.a(e);
                }
                return;
            }
            default: {
                y5.k_2 source = (y5.k_2) target;
                X3.g_2 completionSource = (X3.g_2) argument;

                // Either the result of d() or its exception completes the source.
                try {
                    completionSource.b(source.d());
                } catch (Exception e) {
                    completionSource.a(e);
                }
            }

    /**
     * Builds kind 13, a non-fatal exception report.
     */
    public TaskRunnable(n_2 target, Exception argument) {
        // Kind 13 selects the non-fatal branch of run. The target is the n_2 whose g field
        // supplies the controller.
        kind = 13;
        Map map = Collections.EMPTY_MAP;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Builds kind 24. Note that the argument comes before the target here.
     */
    public TaskRunnable(String argument, Violation target) {
        // Kind 24 selects the branch that logs and rethrows the violation when run.
        kind = 24;
        this.argument = argument;
        this.target = target;
    }
