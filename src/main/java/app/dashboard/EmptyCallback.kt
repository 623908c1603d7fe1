/*
 * Shared callback that does nothing when invoked.
 */
package app.dashboard

internal object EmptyCallback : () -> Unit {
    override fun invoke() {}
}
