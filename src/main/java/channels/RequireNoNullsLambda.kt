/*
 * Returns the stored element, throwing IllegalArgumentException that names the channel when it is
 * null.
 */
package channels

import kotlinx.coroutines.channels.ReceiveChannel

class RequireNoNullsLambda(
    val channel: ReceiveChannel<*>,
) {
    var element: Any? = null
    fun invokeSuspend(): Any =
        requireNotNull(element) {
            "null element found in $channel."
        }
}
