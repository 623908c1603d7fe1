/*
 * Lets a no-argument callback be used where a Boolean callback is expected, ignoring the value.
 */
package ui.balance.compose

class BooleanCallbackAdapter(private val callback: () -> Unit) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = callback()
}
