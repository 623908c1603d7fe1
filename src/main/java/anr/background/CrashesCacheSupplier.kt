/*
 * Each call wraps CommonsLocator.crashesCacheDir in a new b_2.
 */
package anr.background

import com.instabug.bganr.b_2
import com.instabug.commons.di.CommonsLocator

class CrashesCacheSupplier : () -> b_2 {

    override fun invoke(): b_2 =
        b_2(CommonsLocator.crashesCacheDir)

}
