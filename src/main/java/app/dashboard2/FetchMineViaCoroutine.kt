/*
 * Builds the full domain list before touching the store, then hands that same list to both the
 * store and the caller.
 */
package app.dashboard2

import com.cymenex.zego.domain.workprovider.WorkProvider
import com.cymenex.zego.domain.workprovider.WorkProviderStatus
import com.cymenex.zego.feature.jalvotec.usecase.FetchMineViaUseCase
import java.util.UUID

/**
 * Fetches the work providers and saves them to the store, returning an empty list when it fails.
 */
class FetchMineViaCoroutine(private val fetchMineViaUseCase: FetchMineViaUseCase) {

    suspend fun run(): List<WorkProvider> = try {
        val mineVia = fetchMineViaUseCase.api.fetchMineVia().mineVia.map {
            WorkProvider(
                UUID.fromString(it.id),
                it.name,
                it.image,
                WorkProviderStatus.from(it.status),
                it.agreement
            )
        }

        fetchMineViaUseCase.workProviderStore.updateMineVia(mineVia)

        mineVia

    } catch (exception: Exception) {
        fetchMineViaUseCase.logger.error(fetchMineViaUseCase.tag, "Error fetching work providers: ", exception)
        // An empty list marks failure, so callers cannot tell it from a successful fetch with no
        // providers.
        listOf()
    }

}
