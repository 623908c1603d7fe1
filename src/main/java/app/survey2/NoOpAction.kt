/*
 * A no-argument action that returns Unit with no effect, exposed as one instance.
 */
package app.survey2

internal class NoOpAction : () -> Unit {
    override fun invoke() = Unit

    companion object {
        val instance: NoOpAction = NoOpAction()
    }
}
