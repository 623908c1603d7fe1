/*
 * Calls senseBffApi.unlinkWorkProvider with the work provider's UUID as a string. It turns both
 * non-success responses and thrown exceptions into ErrorRemovingWorkProviderException, logging
 * each with the use case's tag.
 */
package obvovan.lambdas

import com.cymenex.zego.domain.ErrorRemovingWorkProviderException
import com.cymenex.zego.feature.minevia.remove.ObvoVanUseCase
import java.util.UUID

internal class UnlinkWorkProviderAction(
    private val useCase: ObvoVanUseCase,
    private val workProviderId: UUID,
) {
    suspend fun unlink() {
        try {
            val response = useCase.senseBffApi.unlinkWorkProvider(workProviderId.toString())

            if (!response.isSuccessful) {
                useCase.logger.error(
                    useCase.tag,
                    "Unlink work provider didn't succeed: ${response.code()}",
                )
                // The catch below also catches this throw, so a non-success response such as 404
                // is logged twice and reaches the caller as "Failed to unlink work provider:
                // Failed to unlink work provider: 404".
                throw ErrorRemovingWorkProviderException(
                    "Failed to unlink work provider: ${response.code()}",
                )
            }
        } catch (exception: Exception) {
            useCase.logger.error(
                useCase.tag,
                "Failed to unlink work provider: ${exception.message}",
            )
            throw ErrorRemovingWorkProviderException(
                "Failed to unlink work provider: ${exception.message}",
            )
        }
    }
}
