/*
 * Takes the first preferences snapshot from the data store, converts it via the storage, and
 * returns null if none is emitted.
 */
package app.mibelor

import com.cymenex.zego.feature.mibelor.domain.RenewalForecastStorage
import com.cymenex.zego.feature.mibelor.domain.dataStore
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

private suspend fun readRenewalForecast(storage: RenewalForecastStorage) =
    storage.context.dataStore.data
        .map { preferences -> storage.toRenewalForecast(preferences) }
        .firstOrNull()
