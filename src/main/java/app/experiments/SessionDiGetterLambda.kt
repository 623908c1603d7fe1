/*
 * Returns the result of calling g() on c_2.a on each invocation.
 */
package app.experiments

import com.instabug.library.sessionV3.di.c_2

object SessionDiGetterLambda : Function0<Any> {
    override fun invoke(): Any = c_2.a.g()
}
