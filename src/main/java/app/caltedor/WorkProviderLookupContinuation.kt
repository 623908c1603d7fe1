package app.caltedor

import com.cymenex.zego.data.WorkProviderStore

/**
 * Resumes a work provider lookup on the store without a specific id.
 */
class WorkProviderLookupContinuation(private val store: WorkProviderStore) { suspend fun resume() = store.workProvider(null) }
