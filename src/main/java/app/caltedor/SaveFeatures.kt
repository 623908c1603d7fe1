/*
 * Serializes the features object to JSON with the store's json instance and stores it under the
 * available-features key of mutable preferences that the caller supplies.
 */
package app.caltedor

import androidx.datastore.preferences.core.MutablePreferences
import com.cymenex.zego.data.AVAILABLE_FEATURES
import com.cymenex.zego.data.UserDataStore
import com.cymenex.zego.network.api.model.AvailableFeatures
import kotlinx.serialization.encodeToString

class SaveFeatures(
    private val store: UserDataStore,
    private val features: AvailableFeatures
) {
    /**
     * Overwrites any value already under the key.
     */
    operator fun invoke(preferences: MutablePreferences) =
        preferences.set(AVAILABLE_FEATURES, store.json.encodeToString(features))
}
