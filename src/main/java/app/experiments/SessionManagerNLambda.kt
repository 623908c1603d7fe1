/*
 * Returns the value held in n_2.a each time it is invoked.
 */
package app.experiments

import com.instabug.library.sessionV3.manager.n_2

object SessionManagerNLambda : Function0<Any> {
    override fun invoke(): Any = n_2.a
}
