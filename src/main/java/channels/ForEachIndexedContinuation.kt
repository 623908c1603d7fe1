/*
 * Mutable holder for a one-argument action, a channel and its iterator, a result and a label.
 */
package channels

import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ReceiveChannel

class ForEachIndexedContinuation {
    var action: ((Any?) -> Unit)? = null
    var channel: ReceiveChannel<Any?>? = null
    var iterator: ChannelIterator<Any?>? = null
    var result: Any? = null
    var label: Int = 0
}
