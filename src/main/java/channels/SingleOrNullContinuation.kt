/*
 * Holds a receive channel, one element, a result and an integer label.
 */
package channels

import kotlinx.coroutines.channels.ReceiveChannel

class SingleOrNullContinuation {
    var channel: ReceiveChannel<Any?>? = null
    var element: Any? = null
    var result: Any? = null
    var label: Int = 0
}
