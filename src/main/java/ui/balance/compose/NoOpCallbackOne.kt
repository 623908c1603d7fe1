/*
 * One shared instance, usable wherever a handler must be supplied but ignored.
 */
package ui.balance.compose

/**
 * No-op callback.
 */
object NoOpCallbackOne : () -> Unit {
    override fun invoke() = Unit
}
