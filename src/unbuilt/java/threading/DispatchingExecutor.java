/*
 * Executor whose kind selects where a runnable goes. Kinds 0 and 3 post to a LooperHandler; kind 1
 * wraps the task in a PriorityRunnable that logs exceptions and hands it to another Executor. Kind
 * 2 enqueues on a measurement runtime's scheduler, and any other kind posts to the Handler inside
 * a HandlerHolder. The no-arg constructor targets the main looper and the Looper constructor
 * targets the given one.
 */
package threading;

import handlers.LooperHandler;

import app.adapter2.MeasurementRuntime;
import app.adapter2.TaskScheduler;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import common.HandlerHolder;

public final class DispatchingExecutor implements Executor {
    public final int kind;
    public final Object target;

    public DispatchingExecutor(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                ((LooperHandler) this.target).post(runnable);
                return;
            case 1:
                ((Executor) this.target).execute(new PriorityRunnable(1, runnable));
                return;
            case 2:
                // The scheduler is looked up through the target on every call rather than cached,
                // so it is checked before each enqueue.
                TaskScheduler scheduler = ((MeasurementRuntime) ((com.google.android.gms.measurement.internal.b_2) this.target).a).scheduler;
                MeasurementRuntime.checkInitialized(scheduler);
                scheduler.enqueue(runnable);
                return;
            case 3:
                ((LooperHandler) this.target).post(runnable);
                return;
            default:
                ((Handler) ((HandlerHolder) this.target).handler).post(runnable);
                return;
        }
    }

    /**
     * Builds a kind 3 executor whose handler runs tasks on the main thread.
     */
    public DispatchingExecutor() {
        this.kind = 3;
        LooperHandler mainHandler = new LooperHandler(Looper.getMainLooper(), 3, false);
        Looper.getMainLooper();
        this.target = mainHandler;
    }

    /**
     * Builds a kind 0 executor whose handler runs tasks on the supplied looper's thread.
     */
    public DispatchingExecutor(Looper looper) {
        this.kind = 0;
        this.target = new LooperHandler(looper, 2);
    }
}
