/*
 * Loads the user info from its repository and passes it straight to the use case's initServices.
 */
package startup.coroutines

import com.cymenex.zego.feature.startup.domain.RemoteFlagClientRunIdentifyUseCase

class RemoteFlagClientRunIdentifyAction(
    private val useCase: RemoteFlagClientRunIdentifyUseCase,
) {
    suspend operator fun invoke() {
        useCase.initServices(useCase.userInfoRepository.getUserInfo())
    }
}
