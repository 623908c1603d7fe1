/*
 * A Boolean callback that ignores its argument and does nothing.
 */
package app.ui.drawableswitch

object NoOpBooleanCallback : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {}
}
