/*
 * Wraps a CancellableContinuationImpl as a Waiter, passing each cancellation registration for a
 * segment and index straight to the continuation.
 */
package channels;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.Waiter;
import kotlinx.coroutines.internal.Segment;

public final class ContinuationWaiter implements Waiter {

    public final CancellableContinuationImpl continuation;

    public ContinuationWaiter(CancellableContinuationImpl continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void invokeOnCancellation(Segment<?> segment, int index) {
        continuation.invokeOnCancellation(segment, index);
    }
}
