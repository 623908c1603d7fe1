/*
 * Serves as a subscriber channel of a BroadcastChannelImpl that keeps only the latest element.
 * When cancelled, it unregisters itself from the broadcast.
 */
package channels;

import kotlinx.coroutines.channels.BroadcastChannelImpl;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ConflatedBufferedChannel;

public final class ConflatedSubscriptionChannel extends ConflatedBufferedChannel {
    public final BroadcastChannelImpl broadcast;

    public ConflatedSubscriptionChannel(BroadcastChannelImpl broadcast) {
        // With capacity 1 and DROP_OLDEST, a new element replaces an unread one instead of
        // suspending the sender.
        super(1, BufferOverflow.DROP_OLDEST, null, 4, null);
        this.broadcast = broadcast;
    }

    @Override
    public final boolean cancelImpl$kotlinx_coroutines_core(Throwable cause) {
        BroadcastChannelImpl._access$removeSubscriber(broadcast, this);
        return super.cancelImpl$kotlinx_coroutines_core(cause);
    }
}
