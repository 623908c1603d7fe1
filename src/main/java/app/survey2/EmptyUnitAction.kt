/*
 * A no-argument function whose invoke does nothing, shared through one instance.
 */
package app.survey2

internal class EmptyUnitAction : () -> Unit {
    override fun invoke() = Unit

    companion object {
        val instance: EmptyUnitAction = EmptyUnitAction()
    }
}
