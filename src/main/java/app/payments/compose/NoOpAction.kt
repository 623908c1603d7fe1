/*
 * A shared do-nothing callback for any no-argument function slot.
 */
package app.payments.compose

object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
