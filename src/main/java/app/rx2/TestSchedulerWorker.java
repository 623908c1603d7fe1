/*
 * A Scheduler.Worker for an RxJava TestScheduler that does not run tasks itself. It wraps each
 * task in a TimedRunnable stamped with a due time and the scheduler's next sequence number, then
 * adds it to the scheduler's queue. Each returned Disposable runs a QueueRemovalTask built for
 * this worker and that entry. Once disposed, the worker queues nothing and returns
 * EmptyDisposable.
 */
package app.rx2;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

import app.tasks.QueueRemovalTask;

public final class TestSchedulerWorker extends Scheduler.Worker {
    /**
     * Declared volatile so that a dispose on one thread is seen by schedule on another. Disposing
     * only blocks new tasks and leaves already queued entries in place.
     */
    public volatile boolean disposed;
    public final TestScheduler scheduler;

    public TestSchedulerWorker(TestScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void dispose() {
        disposed = true;
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    @Override
    public long now(TimeUnit unit) {
        return scheduler.now(unit);
    }

    @Override
    public Disposable schedule(Runnable run) {
        if (disposed) {
            return EmptyDisposable.INSTANCE;

        }
        // A due time of 0 sorts this entry before any entry stamped later. The counter keeps
        // entries with equal times in the order they were submitted.
        TimedRunnable timedAction = new TimedRunnable(this, 0L, run, scheduler.counter++);
        scheduler.queue.add(timedAction);

        return Disposables.fromRunnable(new QueueRemovalTask(
                16, this, timedAction));
    }

    @Override
    public Disposable schedule(Runnable run, long delayTime, TimeUnit unit) {
        if (disposed) {
            return EmptyDisposable.INSTANCE;
        }
        // The due time is virtual clock plus delay, in nanoseconds. Example: with the clock at
        // 1000 ns and a delay of 5 microseconds, execTime is 1000 + 5000 = 6000 ns.
        long execTime = scheduler.time + unit.toNanos(delayTime);

        TimedRunnable timedAction = new TimedRunnable(this, execTime, run, scheduler.counter++);
        scheduler.queue.add(timedAction);

        return Disposables.fromRunnable(new QueueRemovalTask(
                16, this, timedAction));
    }
}
