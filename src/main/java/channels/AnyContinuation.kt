/*
 * Plain holder for a receive channel, a result and an integer label, starting null and zero.
 */
package channels

import kotlinx.coroutines.channels.ReceiveChannel

class AnyContinuation {
    var channel: ReceiveChannel<Any?>? = null
    var result: Any? = null
    var label: Int = 0
}
