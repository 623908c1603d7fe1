/*
 * Runs an actor as a channel-backed coroutine. The constructor links it to the Job found in its
 * context. Failures go to the context's coroutine exception handler. Cancelling the coroutine
 * cancels its channel, always with a CancellationException cause or null.
 */
package channels;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.DebugStringsKt;
import kotlinx.coroutines.ExceptionsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.ActorScope;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelCoroutine;

/**
 * Channel coroutine acting as an actor scope; its parent job is taken from the given context.
 */
public class ActorCoroutine extends ChannelCoroutine implements ActorScope {

    public ActorCoroutine(CoroutineContext context, Channel channel, boolean active) {
        super(context, channel, false, active);
        // The cast passes null when the context holds no Job element.
        initParentJob((Job) context.get(Job.Key));
    }

    @Override
    public final boolean handleJobException(Throwable e) {
        CoroutineExceptionHandlerKt.handleCoroutineException(this.getContext(), e);
        // Returning true reports that the exception was handled here.
        return true;
    }

    // Cancels the channel, wrapping the cause in a CancellationException when needed.
    @Override
    public final void onCancelling(Throwable e) {
        CancellationException cause;

        if (e == null) {
            cause = null;
        } else if (e instanceof CancellationException) {
            cause = (CancellationException) e;
        } else {
            // A cause that is not a cancellation, such as an IOException, is wrapped with the
            // original as its cause. For a plain ActorCoroutine the message is "ActorCoroutine was
            // cancelled".
            cause = ExceptionsKt.CancellationException(
                    DebugStringsKt.getClassSimpleName(this) + " was cancelled", e);
        }

        get_channel().cancel(cause);
    }
}
