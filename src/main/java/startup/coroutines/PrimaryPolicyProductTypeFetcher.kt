/*
 * Fetches the primary policy product type and logs the outcome; any Exception becomes a logged
 * error and a null result.
 */
package startup.coroutines

import com.cymenex.zego.feature.startup.domain.FetchPrimaryPolicyProductTypeUseCase
import com.cymenex.zego.model.PrimaryPolicyProductType

class PrimaryPolicyProductTypeFetcher(
    private val useCase: FetchPrimaryPolicyProductTypeUseCase,
) {
    suspend operator fun invoke(): PrimaryPolicyProductType? {
        return try {
            val primaryPolicyProductType = useCase.policiesRepository.getPrimaryPolicyProductType()
            useCase.logger.trace(useCase.tag, "Primary policy product fetched: $primaryPolicyProductType")
            primaryPolicyProductType
        } catch (e: Exception) {
            useCase.logger.error(useCase.tag, "Error fetching primary policy product type", e)
            null
        }
    }
}
