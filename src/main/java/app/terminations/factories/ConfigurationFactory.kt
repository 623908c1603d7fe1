/*
 * Supplies a new b_2 instance each time it is invoked.
 */
package app.terminations.factories

import com.instabug.terminations.configuration.b_2

internal object ConfigurationFactory : () -> b_2 {
    override fun invoke(): b_2 = b_2()
}
