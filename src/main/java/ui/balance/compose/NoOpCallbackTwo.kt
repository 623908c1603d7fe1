/*
 * One shared singleton instance, so passing it creates no new lambda.
 */
package ui.balance.compose

/**
 * No-op callback.
 */
object NoOpCallbackTwo : () -> Unit {
    override fun invoke() = Unit
}
