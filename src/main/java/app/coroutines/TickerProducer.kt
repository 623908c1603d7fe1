/*
 * Waits initialDelay milliseconds, then sends Unit to the channel forever, pausing interval
 * milliseconds after each send; only cancellation or a failed send ends it.
 */
package app.coroutines

import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.ProducerScope

suspend fun ProducerScope<Unit>.tick(initialDelay: Long, interval: Long) {
    delay(initialDelay)
    while (true) {
        channel.send(Unit)
        delay(interval)
    }
}
