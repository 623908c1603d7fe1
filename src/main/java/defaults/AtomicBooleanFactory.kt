/*
 * Factory returning a fresh AtomicBoolean set to false on each call.
 */
package defaults

import java.util.concurrent.atomic.AtomicBoolean

internal object AtomicBooleanFactory : () -> Any? {
  override fun invoke(): Any? = AtomicBoolean(false)
}
