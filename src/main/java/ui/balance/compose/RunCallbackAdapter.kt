/*
 * Adapts a stored no-argument callback, calling it each time this is invoked.
 */
package ui.balance.compose

class RunCallbackAdapter(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() = callback()
}
