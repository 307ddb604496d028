/*
 * Bundles many small callbacks into one class: component creation, proto and session-event
 * serialization, a transport-context query, report enqueue handling, settings error logging and
 * operation-sink dispatch. The single int, type, chooses the branch in every switching method.
 * Each method reads it on its own, and a value a method does not list falls to that method's
 * default. onReportEnqueued and onSettingsFetchError ignore type entirely. The class keeps no
 * state other than type.
 */
package app.telemetry;

import transforms.ReportCallback;
import transforms.UnitCallback;

import transportcontext.TransportContextFactory;

import protoevents.ProtoEvent;

import eventdata.EventData;
import eventdata.EventPayload;

import components.ComponentFactory;
import components.ExecutorProvider;

import sessions.SessionEvent;
import sessions.SessionEventEncoder;

import tasks.FailureListener;
import tasks.SuccessListener;
import tasks.Task;
import tasks.Transformer;

import operations.ConsumeCallback;
import operations.OperationItem;
import operations.OperationSink;

import common.AdsConsentState;

import container.ComponentContainer;

import analytics.AnalyticsListener;
import analytics.AnalyticsProvider;
import analytics.DeferredAnalytics;

import backend.BackendCallback;

import priority.PriorityConverter;

import logging.DevLogger;

import reports.ReportHolder;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.concurrent.UiExecutor;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.google.protobuf.d_2;
import com.google.protobuf.m_2;

import text.Charsets;

import settings.SendResult;
import settings.SettingsCallback;

import taskutil.TaskFactory;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public final class SwitchingCallback implements ComponentFactory, UnitCallback, ReportCallback, Transformer, BackendCallback, SettingsCallback, SuccessListener, FailureListener, ConsumeCallback {
    // Selects which of the implemented callback behaviours this instance provides.
    public final int type;

    public SwitchingCallback(int type) {
        this.type = type;
    }

    /**
     * The second argument is not stored, so this overload builds the same instance as the
     * one-argument constructor.
     */
    public SwitchingCallback(int type, Object unused) {
        this.type = type;
    }

    @Override
    public void consume(OperationSink operationSink, OperationItem operationItem, boolean flag) {
        // The flag argument is not read, and any type other than 25 to 28 flushes the sink.
        switch (this.type) {
            case 25:
                operationSink.addItem(operationItem);
                return;
            case 26:
                operationSink.removeItem(operationItem);
                return;
            case 27:
                operationSink.put(operationItem);
                return;
            case 28:
                operationSink.clear();
                return;
            default:
                operationSink.flush();
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (this.type) {
            case 2:
                {
                    // Type 2 sizes a byte array from message.h and writes into it through a d_2
                    // wrapper. It returns the array only if serializedSize minus output.f is zero;
                    // otherwise it throws.
                    m_2 message = (ProtoEvent) obj;
                    try {
                        int serializedSize = message.h(null);
                        byte[] bytes = new byte[serializedSize];
                        d_2 output = new d_2(bytes, serializedSize);
                        message.i(output);
                        if (serializedSize - output.f == 0) {
                            return bytes;
                        }
                        throw new IllegalStateException("Did not write as much data as expected.");
                    } catch (IOException e) {
                        // The checked IOException is rethrown as an unchecked exception, so apply
                        // keeps its plain signature.
                        throw new RuntimeException("Serializing " + ProtoEvent.class.getName() + " to a byte array threw an IOException (should never happen).", e);
                    }
                }
            case 11:
                {
                    // Type 11 lists each transport context that has at least one row in events;
                    // distinct collapses the one row per event that the join would otherwise
                    // return.
                    Cursor rawQuery = ((SQLiteDatabase) obj).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                    ArrayList arrayList;
                    try {
                        arrayList = new ArrayList();
                        while (rawQuery.moveToNext()) {
                            // Column 0 (_id) is selected but not read; indices 1, 2 and 3 are
                            // backend_name, priority and extras, in select order.
                            AdsConsentState builder = TransportContextFactory.builder();
                            builder.setBackendName(rawQuery.getString(1));
                            builder.priority = PriorityConverter.forNumber(rawQuery.getInt(2));
                            String string = rawQuery.getString(3);
                            // A null extras column stays null. Otherwise it is Base64 text decoded
                            // with flags 0 (Base64.DEFAULT), and malformed text throws
                            // IllegalArgumentException out of apply.
                            builder.extras = string == null ? null : Base64.decode(string, 0);
                            arrayList.add(builder.build());
                        }
                    } finally {
                        // Closing in finally releases the cursor even when decoding or building
                        // throws; an empty result gives an empty list.
                        rawQuery.close();
                    }
                    return arrayList;
                }
            default:
                {
                    // The default branch encodes the session event to a string and returns its
                    // bytes in Charsets.CHARSET; the log line names SESSION_START whatever the
                    // event holds.
                    SessionEvent sessionEvent = (SessionEvent) obj;
                    String encode = SessionEventEncoder.INSTANCE.encode(sessionEvent);
                    Log.d("FirebaseSessions", "Session Event Type: SESSION_START");
                    byte[] bytes = encode.getBytes(Charsets.CHARSET);
                    return bytes;
                }
        }
    }

    @Override
    public void onSent(SendResult sendResult) {
    }

    @Override
    public void onError(Exception exc) {
    }

    @Override
    public Object onReportEnqueued(Task task) {
        boolean enqueued;
        // This does not depend on type: a successful task means the report was enqueued, after
        // which its local file is deleted.
        if (task.isSuccessful()) {
            ReportHolder reportHolder = (ReportHolder) task.getResult();
            DevLogger.INSTANCE.info("Crashlytics report successfully enqueued to DataTransport: " + reportHolder.reportId);
            File file = reportHolder.reportFile;
            boolean delete = file.delete();
            DevLogger devLogger = DevLogger.INSTANCE;
            if (delete) {
                devLogger.info("Deleted report file: " + file.getPath());
            } else {
                devLogger.error("Crashlytics could not delete report file: " + file.getPath(), null);
            }
            // The result is true even when the file could not be deleted, since that outcome is
            // only logged.
            enqueued = true;
        } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
            // A failed task logs the task's exception and returns false, leaving the report file
            // in place.
            enqueued = false;
        }
        return enqueued;
    }

    @Override
    public Task buildTask(Object obj) {
        // Both branches only cast the input, which throws ClassCastException for a wrong type, and
        // then return an already completed task whose result is null.
        switch (this.type) {
            case 9:
                {
                    EventPayload eventPayload = (EventPayload) obj;
                    return TaskFactory.completedTask(null);
                }
            default:
                {
                    EventData eventData = (EventData) obj;
                    return TaskFactory.completedTask(null);
                }
        }
    }

    @Override
    public Object createComponent(ComponentContainer componentContainer) {
        switch (this.type) {
            case 0:
                return FirebasePerfRegistrar.a(componentContainer);
            case 7:
                return AbtRegistrar.a(componentContainer);
            case 8:
                {
                    // Type 8 hands every registered AnalyticsListener and one shared
                    // DeferredAnalytics to a new AnalyticsProvider.
                    Set set = componentContainer.setOf(AnalyticsListener.class);
                    DeferredAnalytics instance = DeferredAnalytics.instance;
                    if (instance == null) {
                        synchronized (DeferredAnalytics.class) {
                            // The second read under the class lock stops two threads that both saw
                            // null from each creating an instance; only the first to enter creates
                            // it.
                            instance = DeferredAnalytics.instance;
                            if (instance == null) {
                                instance = new DeferredAnalytics();
                                DeferredAnalytics.instance = instance;
                            }
                        }
                    }
                    return new AnalyticsProvider(set, instance);
                }
            case 13:
                // Types 13, 14 and 15 each return the value held by a different ExecutorsRegistrar
                // field, cast to ScheduledExecutorService.
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 14:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 15:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            case 16:
                {
                    ExecutorProvider executorProvider = ExecutorsRegistrar.a;
                    // Type 16 returns the UiExecutor singleton without consulting the container.
                    return UiExecutor.INSTANCE;
                }
            case 19:
                return FirebaseSessionsRegistrar.b(componentContainer);
            // Any type not listed above, such as 2 or 25, gets FirebaseSessionsRegistrar.a here,
            // while type 19 gets FirebaseSessionsRegistrar.b.
            default:
                return FirebaseSessionsRegistrar.a(componentContainer);
        }
    }

    @Override
    public void onSettingsFetchError(Exception exc) {
        // Settings fetch errors are only logged at error level; nothing here retries or rethrows
        // them.
        Log.e("FirebaseCrashlytics", "Error fetching settings.", exc);
    }
}
