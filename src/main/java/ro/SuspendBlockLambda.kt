/*
 * Wraps a suspend block so that invoking the instance runs the block and returns its result.
 */
package ro

class SuspendBlockLambda(private val block: suspend () -> Any?) {
    public suspend operator fun invoke(): Any? = block()
}
