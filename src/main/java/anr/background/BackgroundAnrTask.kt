/*
 * Runs one of four actions against the service, chosen by the mode given at construction, and is
 * invoked as a plain function. Mode 1 stores the config's isEnabled flag in service.a and, when
 * false, removes the crashes cache watcher for handler id 3. Mode 2 stops the captor for that id
 * and consents to cleansing its cache. Mode 0 calls g. Any other mode calls d, f and c only while
 * service.a is true, which the mode 1 branch sets.
 */
package anr.background

import com.instabug.bganr.i_2
import com.instabug.bganr.z_2
import com.instabug.commons.di.CommonsLocator
import com.instabug.commons.logging.a_2
import com.instabug.library.Instabug

internal class BackgroundAnrTask(
    private val service: z_2,
    private val mode: Int,
) : () -> Unit {

    override fun invoke() {
        when (mode) {
            TASK_MAIN -> service.g()

            TASK_INIT -> {
                service.a = i_2.a.f().isEnabled
                a_2.a(
                    "BG ANRs-> Initial state = " +
                            service.a,
                )
                // Reads the flag just stored above, so a disabled state at init drops the watcher
                // under the shared handler id.
                if (!service.a) CommonsLocator
                    .crashesCacheDir
                    .removeWatcher(BACKGROUND_ANR_HANDLER_ID)
                // This check only emits the message below and changes no state.
                if (!i_2.a.f().a())
                    a_2.b(
                        "Background ANR wasn't enabled as the " +
                                "feature seems to be disabled for your " +
                                "Instabug company account. Please contact " +
                                "support for more information.",
                    )
            }

            TASK_REV -> {
                CommonsLocator
                    .captorsRegistry
                    .stop(BACKGROUND_ANR_HANDLER_ID, 1)
                CommonsLocator.crashesCacheDir.consentOnCleansing(
                    BACKGROUND_ANR_HANDLER_ID,
                )
            }

            else -> {
                if (service.a) {
                    service.d()
                    service.f()
                    // When no application context is available, c is skipped even though d and f
                    // have already run.
                    Instabug.getApplicationContext()?.let { context ->
                        service.c(context)
                    }
                }
            }
        }
    }

    companion object {
        private const val TASK_MAIN = 0

        private const val TASK_INIT = 1

        private const val TASK_REV = 2

        private const val BACKGROUND_ANR_HANDLER_ID = 3
    }
}
