/*
 * Factory returning a fresh AtomicLong starting at zero on each call.
 */
package defaults

import java.util.concurrent.atomic.AtomicLong

internal object AtomicLongFactory : () -> Any? {
  override fun invoke(): Any? = AtomicLong(0L)
}
