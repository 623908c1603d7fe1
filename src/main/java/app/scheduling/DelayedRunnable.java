/*
 * Runs a wrapped task no earlier than an absolute due time on the owner worker's millisecond
 * clock. It blocks the running thread until then, and skips the task if the owner is disposed
 * before or after the wait.
 */
package app.scheduling;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.TimeUnit;

public final class DelayedRunnable implements Runnable {

    public final Runnable task;
    public final TrampolineWorker owner;
    public final long scheduledTime;

    public DelayedRunnable(Runnable task, TrampolineWorker w, long scheduledTime) {
        this.task = task;
        this.owner = w;
        this.scheduledTime = scheduledTime;
    }

    @Override
    public void run() {
        if (!owner.disposed) {
            long t = owner.now(TimeUnit.MILLISECONDS);
            // Example: due at 1500 with now at 1000 sleeps 500 ms, while a due time already past
            // runs at once; an interrupt during the sleep restores the flag, reports the error and
            // drops the task.
            if (scheduledTime > t) {
                long delay = scheduledTime - t;
                try {
                    Thread.sleep(delay);
                } catch (InterruptedException ex) {
                    Thread.currentThread().interrupt();
                    RxJavaPlugins.onError(ex);
                    return;
                }
            }

            if (!owner.disposed) {
                task.run();
            }
        }
    }

}
