/*
 * Wraps a task posted to a Handler so it can be cancelled, and so its failures go to the RxJava
 * error hook instead of the handler thread.
 */
package app.scheduler;

import android.os.Handler;

import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

public final class ScheduledRunnable2 implements Runnable, Disposable {
    public volatile boolean disposed;
    public final Handler handler;
    public final Runnable task;

    public ScheduledRunnable2(Handler handler, Runnable task) {
        this.handler = handler;
        this.task = task;
    }

    @Override
    public final void dispose() {
        disposed = true;
        // Cancelling removes only a post that is still pending; a run already in progress is not
        // interrupted.
        handler.removeCallbacks(this);
    }

    @Override
    public final boolean isDisposed() {
        return disposed;
    }

    @Override
    public final void run() {
        try {
            this.task.run();
        } catch (Throwable throwable) {
            // Catching every Throwable here keeps one failing task from stopping the handler's
            // thread.
            RxJavaPlugins.onError(throwable);
        }
    }
}
