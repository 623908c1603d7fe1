/*
 * Broadcasts from a coroutine whose body is created, but not run, in the constructor. Opening a
 * subscription starts the coroutine, and u() launches the stored body as a cancellable coroutine.
 */
package channels;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.channels.BroadcastChannel;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.intrinsics.CancellableKt;

public final class BroadcastCoroutine extends kotlinx.coroutines.channels.a_2 {

    public final Continuation body;

    public BroadcastCoroutine(CoroutineContext parentContext, BroadcastChannel channel, Function2 body) {
        super(parentContext, channel, false);
        // createCoroutineUnintercepted builds the continuation without running it, with this as
        // both receiver and completion.
        this.body = IntrinsicsKt.createCoroutineUnintercepted(body, this, this);
    }

    @Override
    public final ReceiveChannel openSubscription() {
        ReceiveChannel<?> channel = g.openSubscription();
        // The subscription is opened before start, so it is in place when the body begins sending.
        this.start();
        return channel;
    }

    @Override
    public final void u() {
        CancellableKt.startCoroutineCancellable(body, this);
    }
}
