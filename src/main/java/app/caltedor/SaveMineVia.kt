/*
 * Writes a list of work providers as JSON into mutable preferences using the work provider store's
 * serializer. Unlike the other savers here, it takes the preferences in its constructor, so an
 * instance writes only to that one object.
 */
package app.caltedor

import androidx.datastore.preferences.core.MutablePreferences
import com.cymenex.zego.data.WORK_PROVIDERS
import com.cymenex.zego.data.WorkProviderStore
import com.cymenex.zego.domain.workprovider.WorkProvider
import kotlinx.serialization.encodeToString

class SaveMineVia(
    private val preferences: MutablePreferences,
    private val store: WorkProviderStore,
    private val providers: List<WorkProvider>
) {
    operator suspend fun invoke() {
        preferences.set(
            WORK_PROVIDERS,
            store.json.encodeToString(providers)
        )
    }
}
