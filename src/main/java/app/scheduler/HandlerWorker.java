/*
 * Schedules RxJava worker tasks as Handler messages tagged with the worker itself, so one
 * dispose() call can drop every task still pending. Once the worker is disposed, schedule posts
 * nothing and returns an empty disposable.
 */
package app.scheduler;

import android.os.Handler;
import android.os.Message;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.TimeUnit;

public final class HandlerWorker extends Scheduler.Worker {
    /**
     * The flag is volatile so that a dispose() on one thread is seen by schedule() running on
     * another.
     */
    public volatile boolean disposed;
    public final Handler handler;

    public HandlerWorker(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final void dispose() {
        disposed = true;
        // Only messages whose token is this worker are removed; tasks that other workers posted to
        // the same handler stay queued.
        handler.removeCallbacksAndMessages(this);
    }

    @Override
    public final boolean isDisposed() {
        return disposed;
    }

    @Override
    public final Disposable schedule(Runnable runnable, long delay, TimeUnit unit) {
        if (runnable == null) {
            throw new NullPointerException("run == null");
        }
        if (unit == null) {
            throw new NullPointerException("unit == null");
        }
        if (disposed) {
            return EmptyDisposable.INSTANCE;
        }
        Runnable scheduled = RxJavaPlugins.onSchedule(runnable);
        Handler handler;
        ScheduledRunnable2 scheduledRunnable = new ScheduledRunnable2(handler = this.handler, scheduled);
        // The worker is the message token so dispose() can remove all its pending messages.
        Message message = Message.obtain(handler, scheduledRunnable);
        message.obj = this;
        // Handler treats a negative delay as zero, so such tasks are delivered as soon as
        // possible.
        this.handler.sendMessageDelayed(message, unit.toMillis(delay));
        // Checking again after sending covers a dispose() that ran while this call was in progress
        // and may have missed the new message, so the message is removed here.
        if (disposed) {
            this.handler.removeCallbacks(scheduledRunnable);
            return EmptyDisposable.INSTANCE;
        }
        return scheduledRunnable;
    }
}
