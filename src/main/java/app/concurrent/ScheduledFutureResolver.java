/*
 * Resolver that HandlerScheduledFuture hands to CallbackToFutureAdapter.getFuture. When
 * attachCompleter runs, it registers a CancelTaskRunnable on the direct executor, so cancellation
 * cleanup runs on the cancelling thread. It then publishes the completer into the future's
 * completerRef for run to take.
 */
package app.concurrent;

import android.os.Handler;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Callable;

/**
 *  Hands the completer to the future and registers a listener
 *  that removes the future from its handler on cancellation.
 */
public final class ScheduledFutureResolver implements CallbackToFutureAdapter.Resolver<Object> {

    public final Callable<Object> callable;
    public final HandlerScheduledFuture future;
    public final Handler handler;

    public ScheduledFutureResolver(
            final HandlerScheduledFuture future,
            final Handler handler,
            Callable<Object> callable
    ) {
        this.future = future;
        this.handler = handler;
        this.callable = callable;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Object> completer) {
        completer.addCancellationListener(
                new CancelTaskRunnable(this),
                CameraXExecutors.directExecutor()
        );
        future.completerRef.set(completer);
        // The adapter uses the returned string only as a debug tag in its future's toString, built
        // here from the callable's toString.
        return "HandlerScheduledFuture-" + callable.toString();
    }

}
