package instabug.eventbus

import com.instabug.library.core.eventbus.eventpublisher.AbstractEventPublisher
import com.instabug.library.core.eventbus.eventpublisher.Subscriber

/**
 * Lambda for EventPublisher subscribe / unsubscribe:
 *   0 = subscribe   -> adds an entry for the Subscriber if it has none
 *   other = unsubscribe -> removes the Subscriber
 */
class SubscriptionLambda(
    @JvmField val eventPublisher: AbstractEventPublisher,
    @JvmField val subscriber: Subscriber,
    @JvmField val kind: Int,
) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> {
                val map = eventPublisher.b
                // Checking first keeps an existing entry, so a second subscribe does not replace
                // it.
                if (map[subscriber] == null) {
                    map[subscriber] = SubscriberEntry(eventPublisher, subscriber)
                }
            }
            else -> {
                eventPublisher.b.remove(subscriber)
            }
        }
    }
}
