/*
 * Mutable holder for an action, a channel and its iterator, a result and a label; nothing here
 * reads them.
 */
package channels

import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ReceiveChannel

class ConsumeEachContinuation {
    var action: ((Any?) -> Unit)? = null
    var channel: ReceiveChannel<Any?>? = null
    var iterator: ChannelIterator<Any?>? = null
    var result: Any? = null
    var label: Int = 0
}
