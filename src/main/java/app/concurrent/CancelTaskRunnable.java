package app.concurrent;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Cancellation listener: drops the pending completer and removes
 * the future from the handler it was posted to.
 */
final public class CancelTaskRunnable implements Runnable {

    public final ScheduledFutureResolver resolver;

    public CancelTaskRunnable(
            final ScheduledFutureResolver resolver
    ) {
        this.resolver = resolver;
    }

    @Override
    public void run() {
        // Taking the completer atomically lets only one of this listener and run act; whichever
        // comes second sees null.
        final CallbackToFutureAdapter.Completer<Object> completer
                = resolver.future.completerRef.getAndSet(null);
        if (completer != null) {
            // Drops the pending post so the callable does not run after cancellation.
            resolver.handler
                    .removeCallbacks(resolver.future);
        }
    }

}
