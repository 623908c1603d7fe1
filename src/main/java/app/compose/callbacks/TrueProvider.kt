/*
 * A shared singleton zero-argument function whose invoke always returns true.
 */
package app.compose.callbacks

object TrueProvider : Function0<Boolean> {
    override fun invoke(): Boolean {
        return true
    }
}
