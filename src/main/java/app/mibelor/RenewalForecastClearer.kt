/*
 * Suspends while the given renewal forecast storage is cleared.
 */
package app.mibelor

import com.cymenex.zego.feature.mibelor.domain.RenewalForecastStorage

private suspend fun clearRenewalForecast(storage: RenewalForecastStorage) {
    storage.clear()
}
