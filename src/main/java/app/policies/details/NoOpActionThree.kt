/*
 * A shared no-argument callback whose invoke does nothing at all.
 */
package app.policies.details

object NoOpActionThree : () -> Unit {
    override fun invoke() {}
}
