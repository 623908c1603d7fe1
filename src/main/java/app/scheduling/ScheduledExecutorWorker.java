/*
 * Schedules each task directly on a ScheduledExecutorService and tracks it in a shared
 * CompositeDisposable, so disposing the worker cancels every task still tracked there. A rejected
 * submission disposes the whole worker.
 */
package app.scheduling;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.schedulers.ScheduledRunnable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Straightforward non-trampolined scheduling onto a ScheduledExecutorService.
 */
public final class ScheduledExecutorWorker extends Scheduler.Worker {

    public final ScheduledExecutorService executor;
    public final CompositeDisposable disposables;

    public volatile boolean disposed;

    public ScheduledExecutorWorker(ScheduledExecutorService executor) {
        this.executor = executor;
        this.disposables = new CompositeDisposable();
    }

    @Override
    public void dispose() {
        // Later calls see the flag set and return without touching the composite again.
        if (!disposed) {
            disposed = true;
            disposables.dispose();
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    @Override
    public Disposable schedule(Runnable runnable, long l, TimeUnit timeUnit) {
        if (disposed) {
            return EmptyDisposable.INSTANCE;
        }

        Runnable r = RxJavaPlugins.onSchedule(runnable);

        // The parent composite lets the ScheduledRunnable remove itself once it finishes or is
        // disposed, and adding it here lets worker disposal cancel it.
        ScheduledRunnable sr = new ScheduledRunnable(r, disposables);
        disposables.add(sr);

        try {
            Future<?> f;
            // Zero or negative delays are submitted for immediate execution instead of being
            // scheduled.
            if (l <= 0L) {
                f = executor.submit((Callable<Object>)sr);
            } else {
                f = executor.schedule((Callable<Object>)sr, l, timeUnit);
            }
            // Storing the future lets disposing the returned handle cancel the executor task.
            sr.setFuture(f);
        } catch (RejectedExecutionException ex) {
            // A rejection, such as from a shut-down executor, disposes the worker, so later
            // schedule calls return EmptyDisposable at once.
            dispose();
            RxJavaPlugins.onError(ex);
            return EmptyDisposable.INSTANCE;
        }

        return sr;
    }
}
