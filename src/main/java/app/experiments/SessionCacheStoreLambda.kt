/*
 * Returns the value held in e_2.a each time it is invoked.
 */
package app.experiments

import com.instabug.library.sessionV3.cache.e_2

object SessionCacheStoreLambda : Function0<Any> {
    override fun invoke(): Any = e_2.a
}
