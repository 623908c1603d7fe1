/*
 * Supplies a new, empty, mutable HashMap of Any to Any on every invocation.
 */
package app.util

internal object HashMapSupplier : () -> HashMap<Any, Any> {
    override fun invoke() = hashMapOf<Any, Any>()
}
