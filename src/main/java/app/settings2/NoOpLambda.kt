/*
 * Shared callback object whose invoke does nothing.
 */
package app.settings2

internal object NoOpLambda : () -> Unit {
	override fun invoke() {}
}
