/*
 * Unlinks a work provider by its id through the BFF API, logging a trace first. Both steps run in
 * the injected IO context. Any exception from the API call reaches the caller, since withContext
 * passes it on.
 */
package com.cymenex.zego.feature.minevia.remove

import com.cymenex.zego.di.IoCoroutineContext
import com.cymenex.zego.logging.Taqueria
import com.cymenex.zego.network.api.SenseBffApi
import java.util.UUID
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class ObvoVanUseCase @Inject constructor(
    private val senseBffApi: SenseBffApi,
    private val logger: Taqueria,
    @IoCoroutineContext private val ioContext: CoroutineContext,
) {
    private val TAG = "ObvoVanUseCase"

    suspend operator fun invoke(id: UUID) {
        withContext(ioContext) {
            logger.trace(TAG, "obvoVan")
            senseBffApi.unlinkWorkProvider(id.toString())
        }
    }
}
