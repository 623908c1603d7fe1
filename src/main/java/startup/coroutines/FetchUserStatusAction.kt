/*
 * Fetches the user's status: it logs a trace, then one feature flag picks which of two use-case
 * generators builds the Result.
 */
package startup.coroutines

import com.cymenex.zego.feature.startup.domain.FetchUserStatusUseCase
import com.cymenex.zego.feature.startup.domain.UserStatus

class FetchUserStatusAction(
    private val useCase: FetchUserStatusUseCase,
) {
    suspend operator fun invoke(): Result<UserStatus> {
        useCase.logger.trace(useCase.tag, "Fetching user status")
        // False selects the legacy generator.
        return if (useCase.featureFlag.meEndpoint) {
            useCase.generateUserStatusFromMe()
        } else {
            useCase.generateUserStatusFromLegacy()
        }
    }
}
