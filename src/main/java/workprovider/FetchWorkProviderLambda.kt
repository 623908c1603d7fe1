/*
 * Returns a coroutine block that fetches the work provider for id through workProviderRepository.
 */
package workprovider

import com.cymenex.zego.feature.minevia.usecase.FetchWorkProviderUseCase
import kotlinx.coroutines.CoroutineScope
import java.util.UUID

private fun FetchWorkProviderUseCase.fetchWorkProviderBlock(id: UUID): suspend CoroutineScope.() -> Any? = {
    workProviderRepository.fetchWorkProvider(id)
}
