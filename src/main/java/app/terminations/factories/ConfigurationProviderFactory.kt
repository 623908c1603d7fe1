/*
 * Supplies a new d_2 instance each time it is invoked.
 */
package app.terminations.factories

import com.instabug.terminations.configuration.d_2

internal object ConfigurationProviderFactory : () -> d_2 {
    override fun invoke(): d_2 = d_2()
}
