/*
 * Lambda that returns the shared preferences named "instabug_crash", or null when Instabug has no
 * application context at call time.
 */
package instabug.crash.prefs

import com.instabug.library.Instabug
import com.instabug.library.internal.servicelocator.CoreServiceLocator

object InstabugSharedPrefsProvider {
    val instance: () -> Any? = {
        val context = Instabug.getApplicationContext()
        if (context == null) {
            null
        } else {
            CoreServiceLocator.getInstabugSharedPreferences(context, "instabug_crash")
        }
    }
}
