/*
 * Reads the stored list of available capabilities once, from a capabilities flow built over the
 * preferences data and the store.
 */
package app.caltedor

import com.cymenex.zego.data.CapabilitiesFlow
import com.cymenex.zego.data.UserDataStore
import com.cymenex.zego.data.zegonDataStore
import com.cymenex.zego.network.api.model.AvailableCapabilities
import kotlinx.coroutines.flow.firstOrNull

class CapabilitiesQuery(private val store: UserDataStore) {
    /**
     * Takes only the first emission, and returns null if the flow ends without emitting.
     */
    suspend operator fun invoke(): List<AvailableCapabilities>? =
        CapabilitiesFlow(store.context.zegonDataStore.data, store).firstOrNull()
}
