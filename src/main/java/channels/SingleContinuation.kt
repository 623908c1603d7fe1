/*
 * Holds a receive channel, a current element, a result and an integer label.
 */
package channels

import kotlinx.coroutines.channels.ReceiveChannel

class SingleContinuation {
    var channel: ReceiveChannel<Any?>? = null
    var current: Any? = null
    var result: Any? = null
    var label: Int = 0
}
