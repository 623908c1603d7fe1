/*
 * Fetches providers from the use case and keeps only those that are neither linked nor pending.
 */
package app.minevia.link

import com.cymenex.zego.domain.workprovider.WorkProvider
import com.cymenex.zego.domain.workprovider.WorkProviderStatus
import com.cymenex.zego.feature.minevia.link.FetchUnlinkedMineViaUseCase

class UnlinkedProvidersFilter(
    private val fetchUnlinkedProvidersUseCase: FetchUnlinkedMineViaUseCase,
) {
    suspend fun filter(): List<WorkProvider> {
        val mineVia = fetchUnlinkedProvidersUseCase.fetchMineVia()
        // Any other status passes. For example, of three providers that are Linked, Pending and
        // something else, only the third is returned.
        return mineVia.filter { workProvider ->
            workProvider.status != WorkProviderStatus.Linked &&
                    workProvider.status != WorkProviderStatus.Pending
        }
    }
}
