/*
 * Persists one RenewalForecast as a JSON string under a single key in a Preferences DataStore file
 * and reads it back. Writes go through the suspending save and clear; reads either block the
 * caller for the current value or stream every change as a Flow. Both read paths decode through
 * the Preferences-based getter, so a missing or undecodable entry becomes null.
 */
package com.cymenex.zego.feature.mibelor.domain

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.cymenex.zego.logging.Taqueria
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json

private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
    name = "zego_renewal_forecast",
)

private val RENEWAL_FORECAST = stringPreferencesKey("renewal_forecast")

class RenewalForecastStorage @Inject constructor(
    @ApplicationContext val context: Context,
    private val json: Json,
    private val logger: Taqueria,
) {
    // runBlocking holds the calling thread until the first DataStore snapshot has been read and
    // decoded.
    fun getRenewalForecast(): RenewalForecastState? = runBlocking {
        context.dataStore.data.map { getRenewalForecast(it) }.first()
    }

    fun observeRenewalForecast(): Flow<RenewalForecast?> =
        context.dataStore.data.map { getRenewalForecast(it) }

    suspend fun save(renewalForecast: RenewalForecast?) {
        context.dataStore.edit { preferences ->
            if (renewalForecast == null) {
                preferences.remove(RENEWAL_FORECAST)
            } else {
                preferences[RENEWAL_FORECAST] = json.encodeToString(RenewalForecast.serializer(), renewalForecast)
            }
        }
    }

    suspend fun clear() {
        context.dataStore.edit { preferences ->
            preferences.remove(RENEWAL_FORECAST)
        }
    }

    // A stored value that can no longer be decoded is logged and treated as absent.
    fun getRenewalForecast(preferences: Preferences): RenewalForecast? {
        val raw = preferences[RENEWAL_FORECAST] ?: return null
        return try {
            json.decodeFromString(RenewalForecast.serializer(), raw)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logger.warning("RenewalForecastStorage", "Failed to deserialize RenewalForecast: ${e.message}")
            null
        }
    }
}
