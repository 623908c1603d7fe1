/*
 * Returns g_2.a as Any, after first reading c_2.a so that c_2 initializes beforehand.
 */
package app.session2

import com.instabug.library.sessionV3.configurations.g_2
import com.instabug.library.sessionV3.di.c_2

object SessionConfigurationsProvider : () -> Any {
    override fun invoke(): Any {
        val sessionV3DIModule = c_2.a
        return g_2.a
    }
}
