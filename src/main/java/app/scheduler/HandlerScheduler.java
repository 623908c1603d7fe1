/*
 * Adapts an Android Handler to an RxJava scheduler. Workers and direct tasks both run on the
 * handler's thread, and delays are converted to milliseconds before posting.
 */
package app.scheduler;

import android.os.Handler;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.TimeUnit;

public final class HandlerScheduler extends Scheduler {
    public final Handler handler;

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final Scheduler.Worker createWorker() {
        // Each worker gets its own HandlerWorker that shares this handler, so disposing one worker
        // leaves the others untouched.
        return new HandlerWorker(handler);
    }

    @Override
    public final Disposable scheduleDirect(Runnable runnable, long delay, TimeUnit unit) {
        if (runnable == null) {
            throw new NullPointerException("run == null");
        }
        if (unit == null) {
            throw new NullPointerException("unit == null");
        }
        // The plugin hook may wrap or replace the runnable before it is posted.
        Runnable scheduled = RxJavaPlugins.onSchedule(runnable);
        Handler handler;
        // The wrapper is both the posted Runnable and the returned Disposable, so disposing it
        // removes the pending post.
        ScheduledRunnable2 scheduledRunnable = new ScheduledRunnable2(handler = this.handler, scheduled);
        handler.postDelayed(scheduledRunnable, unit.toMillis(delay));
        return scheduledRunnable;
    }
}
