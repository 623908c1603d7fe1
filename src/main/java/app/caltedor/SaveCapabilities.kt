/*
 * Encodes a list of capabilities as one JSON string with the store's json instance and writes it
 * into mutable preferences that the caller supplies.
 */
package app.caltedor

import androidx.datastore.preferences.core.MutablePreferences
import com.cymenex.zego.data.AVAILABLE_CAPABILITIES
import com.cymenex.zego.data.UserDataStore
import com.cymenex.zego.network.api.model.AvailableCapabilities
import kotlinx.serialization.encodeToString

class SaveCapabilities(
    private val store: UserDataStore,
    private val capabilities: List<AvailableCapabilities>
) {
    /**
     * The caller decides which edit this write belongs to, and any earlier value under the key is
     * replaced.
     */
    operator fun invoke(preferences: MutablePreferences) =
        preferences.set(
            AVAILABLE_CAPABILITIES,
            store.json.encodeToString(capabilities)
        )
}
