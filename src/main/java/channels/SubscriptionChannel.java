/*
 * Serves as a buffered subscriber channel of a BroadcastChannelImpl. Cancelling it removes it from
 * the broadcast and cancels its buffer while holding the broadcast's ReentrantLock.
 */
package channels;

import java.util.concurrent.locks.ReentrantLock;

import kotlinx.coroutines.channels.BroadcastChannelImpl;
import kotlinx.coroutines.channels.BufferedChannel;

public final class SubscriptionChannel extends BufferedChannel {
    public final BroadcastChannelImpl broadcast;

    public SubscriptionChannel(BroadcastChannelImpl broadcast) {
        super(broadcast.o, null, 2, null);
        this.broadcast = broadcast;
    }

    @Override
    public final boolean cancelImpl$kotlinx_coroutines_core(Throwable cause) {
        BroadcastChannelImpl broadcast = this.broadcast;
        ReentrantLock lock = broadcast.p;
        // The lock is held across both steps. Other code that takes the same lock never sees this
        // subscriber removed but not yet cancelled.
        lock.lock();

        boolean result;
        try {
            BroadcastChannelImpl._access$removeSubscriber(broadcast, this);
            result = super.cancelImpl$kotlinx_coroutines_core(cause);
        } finally {
            lock.unlock();
        }

        return result;
    }
}
