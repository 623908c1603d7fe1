/*
 * Wraps a stored receiver as a no-argument action that casts it to j0_2 and calls migrateAndSync.
 */
package app.instabug.terminations

import com.instabug.terminations.j0_2

class MigrationSyncAction(private val receiver: Any) : () -> Unit {
    override fun invoke() {
        (receiver as j0_2).migrateAndSync()
    }
}
