/*
 * Shared zero-argument callback whose invocation has no effect and returns Unit.
 */
package ui.balance.compose

object NoOpCallbackThree : () -> Unit {
    override fun invoke() = Unit
}
