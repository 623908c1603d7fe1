/*
 * Looks up one work provider by UUID: it logs the request at trace level through the injected
 * logger, then returns whatever the store yields for that id, which may be null.
 */
package com.cymenex.zego.feature.minevia.repository

import com.cymenex.zego.data.WorkProviderStore
import com.cymenex.zego.domain.workprovider.WorkProvider
import com.cymenex.zego.logging.Taqueria
import com.cymenex.zego.network.api.SenseBffApi
import java.util.UUID
import javax.inject.Inject

class WorkProviderRepository @Inject constructor(
    private val senseBffApi: SenseBffApi,
    private val workProviderStore: WorkProviderStore,
    private val logger: Taqueria
) {

    private val logTag = "WorkProviderRepository"

    /**
     * A missing provider comes back as null and is passed straight to the caller.
     */
    suspend fun fetchWorkProvider(id: UUID): WorkProvider? {
        logger.trace(logTag, "Fetching work provider: $id")
        return workProviderStore.workProvider(id)
    }
}
