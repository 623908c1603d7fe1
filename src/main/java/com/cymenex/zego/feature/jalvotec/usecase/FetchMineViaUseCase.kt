/*
 * Switches to the injected IO context and runs FetchMineViaCoroutine with this use case, which
 * exposes its api, logger, workProviderStore and tag as public properties the coroutine can read.
 */
package com.cymenex.zego.feature.jalvotec.usecase

import com.cymenex.zego.data.WorkProviderStore
import com.cymenex.zego.di.IoCoroutineContext
import com.cymenex.zego.domain.workprovider.WorkProvider
import com.cymenex.zego.logging.Taqueria
import com.cymenex.zego.network.api.SenseBffApi
import app.dashboard2.FetchMineViaCoroutine
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class FetchMineViaUseCase @Inject constructor(
    val api: SenseBffApi,
    val logger: Taqueria,
    val workProviderStore: WorkProviderStore,
    @IoCoroutineContext private val ioContext: CoroutineContext,
) {

    val tag: String = "FetchMineViaUseCase"

    /**
     * Unlike the balance and cards use cases, this declares a non-null list as its result.
     */
    suspend operator fun invoke(): List<WorkProvider> = withContext(ioContext) {
        FetchMineViaCoroutine(this@FetchMineViaUseCase).run()
    }
}
