/*
 * ThreadFactory with two fixed naming schemes, chosen by the constructor. Mode 0 keeps the
 * DelegatingExecutor only as payload and makes maximum-priority threads that all share one name.
 * Mode 1 keeps an AtomicLong counter as payload and makes numbered daemon threads through the
 * default thread factory, counting from 0.
 */
package app.concurrent;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {

    public final int mode;
    public final Object payload;

    /**
     *  Mode 0
     */
    public NamedThreadFactory(DelegatingExecutor executor) {
        this.mode = 0;
        this.payload = executor;
    }

    /**
     *  Mode 1
     */
    public NamedThreadFactory() {
        this.mode = 1;
        this.payload = new AtomicLong(0);
    }

    @Override
    public Thread newThread(Runnable r) {
        switch (mode) {
            case 0: {

                Thread thread = new Thread(r);
                thread.setPriority(Thread.MAX_PRIORITY);
                thread.setName("CameraX-camerax_high_priority");
                return thread;

            }
            default: {

                final AtomicLong count = (AtomicLong) payload;

                Thread thread = Executors.defaultThreadFactory().newThread(r);
                thread.setName(
                        String.format(Locale.ROOT,"LaunchDarkly-DefaultEventProcessor-%d",
                                count.getAndIncrement()));
                // Daemon threads do not keep the JVM alive when all other threads have finished.
                thread.setDaemon(true);
                return thread;
            }
        }
    }

}
