/*
 * An Int callback that discards its argument, shared through a single instance.
 */
package app.survey2

internal class IntIgnoringCallback : (Int) -> Unit {
    override fun invoke(value: Int) = Unit

    companion object {
        val instance: IntIgnoringCallback = IntIgnoringCallback()
    }
}
