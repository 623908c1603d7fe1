/*
 * Returns the first value of the store's features flow, or null if that flow completes without
 * emitting.
 */
package app.caltedor

import com.cymenex.zego.data.UserDataStore
import com.cymenex.zego.network.api.model.AvailableFeatures
import kotlinx.coroutines.flow.firstOrNull

class FeaturesQuery(private val store: UserDataStore) {
    suspend operator fun invoke(): AvailableFeatures? =
        store.featuresFlow().firstOrNull()
}
