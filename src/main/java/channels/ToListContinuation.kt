/*
 * Holds two separate list slots, list and destination, with a channel, its iterator, a result and
 * a label; none is set here.
 */
package channels

import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ReceiveChannel

class ToListContinuation {
    var list: MutableList<Any?>? = null
    var destination: MutableList<Any?>? = null
    var channel: ReceiveChannel<Any?>? = null
    var iterator: ChannelIterator<Any?>? = null
    var result: Any? = null
    var label: Int = 0
}
