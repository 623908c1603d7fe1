/*
 * Runs one of three step sequences on a j0_2, chosen by id: c(false) for 0, and c(true) plus
 * consentOnCleansing(2) on the crashes cache directory for 1. Any other id runs h, d and
 * migrateAndSync in that order.
 */
package app.instabug.terminations

import com.instabug.commons.di.CommonsLocator
import com.instabug.commons.logging.a_2
import com.instabug.terminations.j0_2
import com.instabug.terminations.k_2

class TerminationsAction(private val migrator: j0_2, private val id: Int) : () -> Unit {
    override fun invoke() {
        when (id) {
            0 -> migrator.c(false)
            1 -> {
                migrator.c(true)
                CommonsLocator.getCrashesCacheDir().consentOnCleansing(2)
            }
            else -> {
                migrator.h()
                migrator.d()
                // Only a k_2 result is logged and passed on as this migrator to j0_2.f; any other
                // result ends the action.
                if (migrator.migrateAndSync() is k_2) {
                    a_2.a("Terminations migration failed on wake, subscribing to lifecycle")
                    j0_2.f(migrator)
                }
            }
        }
    }
}
