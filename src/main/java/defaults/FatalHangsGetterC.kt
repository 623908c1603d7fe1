/*
 * Zero-argument function that returns the result of calling c() on c_2.a.
 */
package defaults

import com.instabug.fatalhangs.di.c_2

internal object FatalHangsGetterC : () -> Any? {
  override fun invoke(): Any? = c_2.a.c()
}
