/*
 * Unlike the other fetch coroutines here, this one has no try or catch, so an error from the use
 * case reaches the caller.
 */
package app.dashboard2

import com.cymenex.zego.domain.workprovider.WorkProvider
import com.cymenex.zego.domain.workprovider.WorkProviderStatus
import com.cymenex.zego.feature.jalvotec.usecase.FetchLinkedMineViaUseCase

/**
 * Returns the work providers whose status is not available.
 */
class FetchLinkedMineViaCoroutine(private val fetchLinkedMineViaUseCase: FetchLinkedMineViaUseCase) {

    suspend fun run(): List<WorkProvider> = fetchLinkedMineViaUseCase.fetchMineVia().filter {
        // Filtering keeps the original order.
        it.status != WorkProviderStatus.Available
    }

}
