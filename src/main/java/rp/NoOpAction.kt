/*
 * A singleton function value whose invoke does nothing, for any () -> Unit slot.
 */
package rp

private object NoOpAction : () -> Unit {
    override fun invoke() {}
}
