package threading;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Names threads GAC_Executor[0], GAC_Executor[1] and so on, counting from 0. Each task first
 * resets its thread to default priority.
 */
public final class CountingThreadFactory implements ThreadFactory {
    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    public final AtomicInteger counter = new AtomicInteger();
    public final String prefix;

    public CountingThreadFactory() {
        this.prefix = "GAC_Executor";
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread;
        thread = this.defaultFactory.newThread(new PriorityRunnable(0, runnable));
        thread.setName(this.prefix + "[" + this.counter.getAndIncrement() + "]");
        return thread;
    }
}
