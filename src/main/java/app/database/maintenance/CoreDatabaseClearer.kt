/*
 * Wipes every table of the wrapped database off the calling thread and hands back that same
 * instance.
 */
package app.database.maintenance

import com.salesforce.android.smi.core.internal.data.local.CoreDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CoreDatabaseClearer(
    private val coreDatabase: CoreDatabase,
) {

    /**
     * Clears all tables in the [coreDatabase]
     */
    suspend fun clear(): CoreDatabase {
        // apply returns the receiver, so callers get the same database after clearing, not a copy.
        return coreDatabase.apply {
            // Suspends until clearing on the IO dispatcher finishes.
            withContext(Dispatchers.IO) { clearAllTables() }
        }
    }
}
