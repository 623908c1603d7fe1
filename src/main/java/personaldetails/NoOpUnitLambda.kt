/*
 * Callback that does nothing, for places that require a no-argument action.
 */
package personaldetails

internal object NoOpUnitLambda : () -> Unit {
    override fun invoke() {}
}
