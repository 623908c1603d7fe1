/*
 * Runs scheduled tasks one at a time on whichever thread calls schedule first, draining a shared
 * priority queue ordered by due time and then sequence. Calls made while a drain is active,
 * including calls from inside a running task, only enqueue and leave execution to the draining
 * thread. Delayed tasks make that thread sleep until they are due.
 */
package app.scheduling;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import runnables.QueueRemovalTask;

public final class TrampolineWorker extends Scheduler.Worker {

    public final PriorityBlockingQueue queue;
    /**
     * Count of enqueues not yet accounted for by the drain loop; zero means no thread is draining.
     */
    public final AtomicInteger wip;
    public final AtomicInteger sequence;

    public volatile boolean disposed;

    public TrampolineWorker() {
        this.queue = new PriorityBlockingQueue();
        this.wip = new AtomicInteger();
        this.sequence = new AtomicInteger();
    }

    @Override
    public Disposable schedule(Runnable runnable) {
        return enqueue(now(TimeUnit.MILLISECONDS), runnable);
    }

    @Override
    public Disposable schedule(Runnable runnable, long l, TimeUnit timeUnit) {
        long l2 = now(TimeUnit.MILLISECONDS) + timeUnit.toMillis(l);
        return enqueue(l2, new DelayedRunnable(runnable, this, l2));
    }

    public Disposable enqueue(long l, Runnable runnable) {
        if (disposed) {
            return EmptyDisposable.INSTANCE;
        }

        PrioritizedTask task = new PrioritizedTask(runnable, Long.valueOf(l), sequence.incrementAndGet());
        queue.add(task);

        // another call is already draining the queue
        if (wip.getAndIncrement() != 0) {
            // Disposing this handle runs a QueueRemovalTask for the entry, and the drain loop also
            // skips entries whose cancelled flag is set.
            return Disposables.fromRunnable(new QueueRemovalTask(15, this, task));
        }

        int missing = 1;
        int failures = missing;

        for (;;) {
            if (disposed) {
                queue.clear();
                return EmptyDisposable.INSTANCE;
            }

            PrioritizedTask task2 = (PrioritizedTask)queue.poll();
            if (task2 == null) {
                // Subtracts the enqueues already seen, so a nonzero result means more arrived
                // during the drain. Example: two nested schedules raise wip from 1 to 3, this step
                // leaves 2, and the next empty poll subtracts 2 to reach 0 and exit.
                failures = wip.addAndGet(-missing);
                missing = failures;
                if (missing == 0) {
                    break;
                }
                continue;
            }

            if (task2.cancelled) {
                // not run
                continue;
            }

            task2.task.run();
        }

        return EmptyDisposable.INSTANCE;
    }

    @Override
    public void dispose() {
        disposed = true;
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

}
