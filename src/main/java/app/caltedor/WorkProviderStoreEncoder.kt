/*
 * Writes the given work providers into mutable preferences through the store, logging any failure
 * instead of rethrowing it.
 */
package app.caltedor

import androidx.datastore.preferences.core.MutablePreferences
import com.cymenex.zego.core.extensions.suspendRunCatching
import com.cymenex.zego.data.WorkProviderStore
import com.cymenex.zego.domain.workprovider.WorkProvider

class WorkProviderStoreEncoder(
    private val store: WorkProviderStore,
    private val mineVia: List<WorkProvider>
) {
    suspend fun encode(preferences: MutablePreferences) {
        // Errors thrown by save are logged with the whole provider list in the message rather than
        // returned to the caller.
        suspendRunCatching {
            preferences.save(store, mineVia)
        }.onFailure {
            store.logger.error(store.tag, "Error encoding work providers on store: $mineVia", it)
        }
    }
}
