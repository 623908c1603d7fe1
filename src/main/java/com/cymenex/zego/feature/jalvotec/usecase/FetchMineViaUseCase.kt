package com.cymenex.zego.feature.jalvotec.usecase

import com.cymenex.zego.data.WorkProviderStore
import com.cymenex.zego.di.IoCoroutineContext
import com.cymenex.zego.domain.workprovider.WorkProvider
import com.cymenex.zego.logging.Taqueria
import com.cymenex.zego.network.api.SenseBffApi
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class FetchMineViaUseCase @Inject constructor(
    private val api: SenseBffApi,
    private val logger: Taqueria,
    private val workProviderStore: WorkProviderStore,
    @IoCoroutineContext private val ioContext: CoroutineContext,
) {

    private val TAG: String = "FetchMineViaUseCase"

    suspend operator fun invoke(): List<WorkProvider> = withContext(ioContext) {
        api.fetchMineVia().map { workProviderDto ->
            val headers = workProviderDto.headers?.let { headersDto ->
                Headers(
                        headersDto.loginPage,
                        headersDto.homepage,
                        headersDto.subtitle,
                )
            }

            WorkProvider(
                    workProviderDto.type?.name,
                    workProviderDto.policyNo,
                    workProviderDto.logoUrl,
                    workProviderDto.portalUrl,
                    workProviderDto.isActivated,
                    workProviderDto.companyId,
                    workProviderDto.requiresIdCheck,
                    headers
            ).also {
                // Each provider is stored as it is mapped, so a failure partway through leaves
                // earlier providers already in the store.
                workProviderStore.addWorkProvider(it)
            }
        }
    }
}
