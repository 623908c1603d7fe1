/*
 * A do-nothing callback, kept as a separate singleton from NoOpAction.
 */
package app.payments.compose

object NoOpCallback : () -> Unit {
    override fun invoke() = Unit
}
