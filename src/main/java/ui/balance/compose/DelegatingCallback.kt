/*
 * Wraps a no-argument callback and forwards each invocation to it unchanged.
 */
package ui.balance.compose

class DelegatingCallback(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() = callback()
}
