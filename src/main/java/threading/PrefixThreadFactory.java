package threading;

import java.io.Serializable;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * What each field holds depends on mode. Mode 1 keeps the name in prefix and a counter in factory.
 * Mode 2 keeps a counter in prefix, which only the no-arg constructor stores. Other modes keep the
 * name in prefix and a default factory in factory.
 */
public final class PrefixThreadFactory implements ThreadFactory {
    public final int mode;
    public final Object factory;
    public final Serializable prefix;

    public PrefixThreadFactory() {
        this.mode = 2;
        this.factory = Executors.defaultThreadFactory();
        this.prefix = new AtomicInteger(1);
    }

    public PrefixThreadFactory(String name, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.prefix = name;
                this.factory = new AtomicInteger(1);
                return;
            default:
                this.factory = Executors.defaultThreadFactory();
                this.prefix = name;
                return;
        }
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread newThread;
        int andIncrement;
        switch (this.mode) {
            // Every thread from this mode gets the same name. The task runs at default priority.
            case 0:
                Runnable runnable2 = runnable;
                newThread = ((ThreadFactory) this.factory).newThread(new PriorityRunnable(0, runnable2));
                newThread.setName((String) this.prefix);
                break;
            // Numbers start at 1: name "x" gives "AdWorker(x) #1", then "#2". The thread is built
            // directly, and its priority is not changed.
            case 1:
                runnable2 = runnable;
                StringBuilder sb = new StringBuilder("AdWorker(");
                sb.append((String) this.prefix);
                sb.append(") #");
                andIncrement = ((AtomicInteger) this.factory).getAndIncrement();
                sb.append(andIncrement);
                newThread = new Thread(runnable2, sb.toString());
                break;
            // The counter starts at 1, giving "PlayBillingLibrary-1" first.
            default:
                // In this mode the prefix field holds the thread counter.
                AtomicInteger counter = (AtomicInteger) this.prefix;
                newThread = ((ThreadFactory) this.factory).newThread(runnable);
                newThread.setName("PlayBillingLibrary-" + counter.getAndIncrement());
                break;
        }
        return newThread;
    }
}
