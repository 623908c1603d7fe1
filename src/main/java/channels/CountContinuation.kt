/*
 * Mutable holder pairing a shared IntRef counter with a channel, its iterator, a result and an
 * integer label.
 */
package channels

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ReceiveChannel

class CountContinuation {
    var count: Ref.IntRef? = null
    var channel: ReceiveChannel<Any?>? = null
    var iterator: ChannelIterator<Any?>? = null
    var result: Any? = null
    var label: Int = 0
}
