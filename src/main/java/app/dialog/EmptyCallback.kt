/*
 * Shared no-op callback; invoking it does nothing and returns.
 */
package app.dialog

object EmptyCallback : () -> Unit {
  override fun invoke() {
  }
}
