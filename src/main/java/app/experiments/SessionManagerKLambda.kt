/*
 * Returns the value held in k_2.a each time it is invoked.
 */
package app.experiments

import com.instabug.library.sessionV3.manager.k_2

object SessionManagerKLambda : Function0<Any> {
    override fun invoke(): Any = k_2.a
}
