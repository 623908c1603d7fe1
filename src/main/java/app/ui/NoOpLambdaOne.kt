/*
 * Stateless singleton callback; invoking it has no effect and yields Unit.
 */
package app.ui

object NoOpLambdaOne : () -> Unit {
    override operator fun invoke() = Unit
}
