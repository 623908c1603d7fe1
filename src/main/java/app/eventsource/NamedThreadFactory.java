/*
 * Wraps another ThreadFactory so that each thread it creates is renamed with a prefix, the event
 * source's e value and a counter. Each thread is also marked as a daemon and, when a priority is
 * given, set to that priority.
 */
package app.eventsource;

import com.launchdarkly.eventsource.EventSource;

import java.util.Locale;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {
    public final EventSource eventSource;
    public final ThreadFactory delegateFactory;
    public final String namePrefix;
    public final AtomicLong threadCounter;
    public final Integer priority;

    public NamedThreadFactory(EventSource eventSource, ThreadFactory threadFactory, String namePrefix, AtomicLong threadCounter, Integer priority) {
        this.eventSource = eventSource;
        this.delegateFactory = threadFactory;
        this.namePrefix = namePrefix;
        this.threadCounter = threadCounter;
        this.priority = priority;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        int i = EventSource.DEFAULT_READ_BUFFER_SIZE;
        Object[] objArr = new Object[3];
        EventSource eventSource = this.eventSource;
        eventSource.getClass();
        Thread newThread = this.delegateFactory.newThread(runnable);
        objArr[0] = this.namePrefix;
        objArr[1] = eventSource.e;
        // With prefix s, e value x and a counter at 3, the thread is named s-[x]-3 and the counter
        // moves to 4. A shared AtomicLong keeps the numbers unique across every factory that uses
        // it, and Locale.ROOT keeps the digits the same whatever the device locale.
        objArr[2] = this.threadCounter.getAndIncrement();
        // Name is built from the prefix, the event source and a running number
        newThread.setName(String.format(Locale.ROOT, "%s-[%s]-%d", objArr));
        // Daemon threads do not keep the JVM alive once the other threads end.
        newThread.setDaemon(true);
        Integer priority = this.priority;
        // A null priority leaves whatever priority the delegate set.
        if (priority != null) {
            newThread.setPriority(priority);
        }
        return newThread;
    }
}
