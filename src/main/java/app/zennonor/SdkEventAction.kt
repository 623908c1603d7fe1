/*
 * Bundles a manager, an event and an integer selector into a no-argument action that dispatches
 * the event when invoked.
 */
package app.zennonor

import com.instabug.library.diagnostics.sdkEvents.e_2
import com.instabug.library.diagnostics.sdkEvents.models.a_2

class SdkEventAction(
    private val manager: e_2,
    private val event: a_2,
    private val type: Int,
) : () -> Unit {

    override fun invoke() {
        // A type of 0 calls a(event). Any other value calls b(event).
        when (type) {
            0 -> e_2.a(manager).a(event)
            else -> e_2.a(manager).b(event)
        }
    }
}
