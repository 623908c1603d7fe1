/*
 * Adapts a CancellableContinuationImpl to the Waiter interface. It keeps the continuation in two
 * fields, one typed as the interface, and forwards each cancellation registration for a segment
 * slot to it.
 */
package channels;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.Waiter;
import kotlinx.coroutines.internal.Segment;

public final class CancellationWaiter implements Waiter {

    public final CancellableContinuation continuation;
    public final CancellableContinuationImpl continuationImpl;

    public CancellationWaiter(CancellableContinuationImpl continuation) {
        this.continuation = continuation;
        continuationImpl = continuation;
    }

    @Override
    public final void invokeOnCancellation(Segment<?> segment, int index) {
        continuationImpl.invokeOnCancellation(segment, index);
    }
}
