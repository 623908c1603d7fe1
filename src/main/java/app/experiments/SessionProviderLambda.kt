/*
 * Returns the value held in the providers package's b_2.a on invocation.
 */
package app.experiments

import com.instabug.library.sessionV3.providers.b_2

object SessionProviderLambda : Function0<Any> {
    override fun invoke(): Any = b_2.a
}
