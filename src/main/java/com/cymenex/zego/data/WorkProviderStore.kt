/*
 * Stores the whole list of work providers as one JSON string under a single preferences key, in a
 * DataStore tied to the application context. Each write replaces the stored list. Each read
 * decodes the full list again, either once to look up an id or on every change as a flow. All
 * reads share one decoding helper, so a missing or unreadable value reads as an empty list.
 */
package com.cymenex.zego.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.cymenex.zego.domain.workprovider.WorkProvider
import com.cymenex.zego.logging.Taqueria
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.UUID
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * The only key used; the entire list lives under it.
 */
val WORK_PROVIDERS = stringPreferencesKey("work_providers")

val Context.mineViaDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "minevia_data_store"
)

@Singleton
class WorkProviderStore @Inject constructor(
    @ApplicationContext val context: Context,
    val json: Json,
    val logger: Taqueria
) {
    private val TAG = "WorkProviderStore"

    // Overwrites whatever was stored; an empty list is saved as an empty JSON array rather than
    // removing the key.
    suspend fun updateMineVia(mineVia: List<WorkProvider>) {
        logger.trace(TAG, "Saving work providers on store: $mineVia")
        context.mineViaDataStore.edit { preferences ->
            preferences[WORK_PROVIDERS] = json.encodeToString(mineVia)
        }
    }

    // Reads only the current snapshot; returns null when no provider has that id, nothing is
    // stored, or decoding failed; with duplicate ids the first in stored order wins.
    suspend fun workProvider(id: UUID): WorkProvider? {
        logger.trace(TAG, "Fetching work provider from store: $id")
        return context.mineViaDataStore.data
            .map { it.getMineVia() }
            .firstOrNull()
            ?.firstOrNull { it.id == id }
    }

    // A corrupt value emits an empty list rather than ending the flow.
    fun mineViaFlow(): Flow<List<WorkProvider>> {
        return context.mineViaDataStore.data
            .map { it.getMineVia() }
    }

    // Callers cannot tell an absent key, a saved empty list, or an undecodable string apart; all
    // three give an empty list.
    private fun Preferences.getMineVia(): List<WorkProvider> {
        return this[WORK_PROVIDERS]?.let { jsonString ->
            // Cancellation is rethrown; any other decoding error is logged and yields no list
            val result = try {
                Result.success(json.decodeFromString<List<WorkProvider>>(jsonString))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Result.failure(e)
            }
            result
                .onFailure { logger.error(TAG, "Error decoding work providers from string: $jsonString", it) }
                .getOrNull()
        } ?: emptyList()
    }
}
