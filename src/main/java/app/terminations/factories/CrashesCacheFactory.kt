/*
 * Builds a new b_2 on each call, handing it the crashesCacheDir that CommonsLocator provides.
 */
package app.terminations.factories

import com.instabug.commons.di.CommonsLocator
import com.instabug.terminations.cache.b_2

internal object CrashesCacheFactory : () -> b_2 {
    override fun invoke(): b_2 =
        b_2(CommonsLocator.crashesCacheDir)
}
