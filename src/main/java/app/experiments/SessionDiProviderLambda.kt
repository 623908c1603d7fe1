/*
 * Returns the result of calling p() on c_2.a on each invocation.
 */
package app.experiments

import com.instabug.library.sessionV3.di.c_2

object SessionDiProviderLambda : Function0<Any> {
    override fun invoke(): Any = c_2.a.p()
}
