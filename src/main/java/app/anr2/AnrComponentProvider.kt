/*
 * Returns whatever c_2.b().a() yields, typed as Any, each time it is invoked.
 */
package app.anr2

import com.instabug.anr.di.c_2

internal object AnrComponentProvider : () -> Any {
    override fun invoke(): Any = c_2.b().a()
}
