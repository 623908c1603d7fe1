/*
 * Holds a comparator, a channel and its iterator, a current element, a result and a label, all
 * null or zero at start.
 */
package channels

import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ReceiveChannel

class MinWithContinuation {
    var comparator: Comparator<Any?>? = null
    var channel: ReceiveChannel<Any?>? = null
    var iterator: ChannelIterator<Any?>? = null
    var current: Any? = null
    var result: Any? = null
    var label: Int = 0
}
