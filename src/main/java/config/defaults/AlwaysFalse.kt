/*
 * Shared function object that returns false on every call.
 */
package config.defaults

internal object AlwaysFalse : () -> Boolean {
    override fun invoke() = false
}
