/*
 * Singleton no-op callback for places needing an action that does nothing.
 */
package app.ui

object NoOpLambdaTwo : () -> Unit {
    override operator fun invoke() = Unit
}
