/*
 * Shared do-nothing callback for any parameter that expects a () -> Unit.
 */
package app.feedback.ui

object EmptyUnitAction : () -> Unit {
    override fun invoke() = Unit
}
