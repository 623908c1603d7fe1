/*
 * Returns the value held in g_2.a each time it is invoked.
 */
package app.experiments

import com.instabug.library.sessionV3.configurations.g_2

object SessionConfigurationsLambda : Function0<Any> {
    override fun invoke(): Any = g_2.a
}
