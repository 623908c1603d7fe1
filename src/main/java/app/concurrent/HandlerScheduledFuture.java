/*
 * One-shot scheduled task whose result is delivered through a ListenableFuture built with
 * CallbackToFutureAdapter. During construction, ScheduledFutureResolver puts the completer into
 * completerRef and registers cleanup on the handler for when the future is cancelled. The Future
 * methods delegate to that listenable future. run and the cancellation listener race to take the
 * completer with getAndSet(null): whichever comes first wins, and the other does nothing.
 */
package app.concurrent;

import android.os.Handler;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

public final class HandlerScheduledFuture implements RunnableScheduledFuture<Object> {

    public final ListenableFuture<Object> listenableFuture;

    public HandlerScheduledFuture(
            final Handler handler,
            final long triggerTime,
            final Callable<Object> callable
    ) {
        this.triggerTime = triggerTime;
        this.callable = callable;
        // getFuture calls the resolver's attachCompleter right away, which stores the completer in
        // completerRef. That field exists by then, because field initializers run before the
        // constructor body.
        listenableFuture = CallbackToFutureAdapter
                .getFuture(
                        new ScheduledFutureResolver(
                                this,
                                handler,
                                callable
                        )
                );
    }

    /**
     * Absolute time in System.currentTimeMillis milliseconds, since getDelay subtracts the current
     * wall-clock time from it.
     */
    public final long triggerTime;
    public final Callable<Object> callable;
    public final AtomicReference<CallbackToFutureAdapter.Completer<Object>> completerRef
            = new AtomicReference<>(null);

    @Override
    public boolean isPeriodic() {
        return false;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Cancelling the listenable future fires the registered CancelTaskRunnable, which takes
        // the completer, so a later run does nothing.
        return listenableFuture
                .cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return listenableFuture
                .isCancelled();
    }

    @Override
    public boolean isDone() {
        return listenableFuture
                .isDone();
    }

    @Override
    public Object get()
            throws InterruptedException, ExecutionException {
        return listenableFuture
                .get();
    }

    @Override
    public Object get(
            long timeout, TimeUnit unit
    ) throws InterruptedException, ExecutionException, TimeoutException {
        return listenableFuture
                .get(timeout, unit);
    }

    @Override
    public long getDelay(
            TimeUnit unit
    ) {
        // Example: a triggerTime 5000 ms ahead gives 5 when asked in SECONDS. Once that moment has
        // passed, the result is negative.
        return unit.convert(triggerTime - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    /**
     *  Orders tasks by their remaining delay.
     */
    @Override
    public int compareTo(final Delayed o) {
        return Long.compare(
                this.getDelay(TimeUnit.MILLISECONDS),
                o.getDelay(TimeUnit.MILLISECONDS)
        );
    }

    /**
     *  Completes the future with the callable's result, unless the
     *  completer was already taken by a run or a cancellation.
     */
    @Override
    public void run() {
        final CallbackToFutureAdapter.Completer<Object> completer
                = completerRef.getAndSet(null);
        if (completer != null) {
            try {
                // A callable that throws completes the future exceptionally instead of propagating
                // out of run.
                completer.set(callable.call());
            }
            catch (Exception e) {
                completer.setException(e);
            }
        }
    }

}
