/*
 * A callback that accepts any list and ignores it, shared through one instance.
 */
package app.survey2

internal class NoOpListCallback : (List<*>) -> Unit {
    override fun invoke(list: List<*>) = Unit

    companion object {
        val instance: NoOpListCallback = NoOpListCallback()
    }
}
