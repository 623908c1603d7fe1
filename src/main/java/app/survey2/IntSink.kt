/*
 * An Int callback whose invoke ignores the value, reachable as one shared instance.
 */
package app.survey2

internal class IntSink : (Int) -> Unit {
    override fun invoke(value: Int) = Unit

    companion object {
        val instance: IntSink = IntSink()
    }
}
