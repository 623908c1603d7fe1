/*
 * Wraps a context and a task so that disposing the handle removes that task by passing the same
 * Runnable instance to removeCallbacks on the context's d field.
 */
package app.android.handler;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.android.HandlerContext;

public final class HandlerDisposable implements DisposableHandle {
    public final HandlerContext handlerContext;
    public final Runnable task;

    public HandlerDisposable(HandlerContext handlerContext2, Runnable task2) {
        this.handlerContext = handlerContext2;
        this.task = task2;
    }

    @Override
    public final void dispose() {
        this.handlerContext.d.removeCallbacks(this.task);
    }
}
