/*
 * Plain holder for a receive channel, a result and an integer label.
 */
package channels

import kotlinx.coroutines.channels.ReceiveChannel

class NoneContinuation {
    var channel: ReceiveChannel<Any?>? = null
    var result: Any? = null
    var label: Int = 0
}
