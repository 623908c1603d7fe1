/*
 * Builds an i_2 from the Instabug application context cast to Application, or returns null when no
 * context is available.
 */
package app.foreground

import android.app.Application
import com.instabug.library.Instabug
import com.instabug.library.tracking.i_2

object TrackerFactory : () -> i_2? {
    override fun invoke(): i_2? =
        Instabug.getApplicationContext()?.let { i_2(it as Application) }
}
