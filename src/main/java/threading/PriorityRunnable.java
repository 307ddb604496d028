package threading;

import android.os.Process;

import android.util.Log;

/**
 * Mode 0 runs at priority 0. Mode 1 logs an Exception instead of throwing it. Mode 2 runs the task
 * unchanged. Any other mode runs at priority 10.
 */
public final class PriorityRunnable implements Runnable {
    public final int mode;
    public final Runnable task;

    public PriorityRunnable(int mode, Runnable runnable) {
        this.mode = mode;
        this.task = runnable;
    }

    @Override
    public String toString() {
        // Only mode 2 reports the wrapped task's own text.
        switch (this.mode) {
            case 2:
                return this.task.toString();
            default:
                return super.toString();
        }
    }

    @Override
    public void run() {
        int priority;
        switch (this.mode) {
            case 0:
                priority = 0;
                Process.setThreadPriority(priority);
                this.task.run();
                break;
            case 1:
                try {
                    this.task.run();
                    break;
                } catch (Exception e) {
                    Log.e("Executor", "Background execution failure.", e);
                    break;
                }
            case 2:
                this.task.run();
                break;
            // The priority is set on the running thread and is not restored after the task ends.
            default:
                priority = 10;
            Process.setThreadPriority(priority);
            this.task.run();
            break;
        }
    }
}
