/*
 * A shared no-argument callback whose invoke does nothing at all.
 */
package app.policies.details

object NoOpActionOne : () -> Unit {
    override fun invoke() {}
}
