/*
 * Loads user info from the use case's repository and maps it to personal details in one suspending
 * call.
 */
package personaldetails

import com.cymenex.zego.feature.settings.presentation.personal_details.FetchPersonalDetailsUseCase

internal class FetchAndMapPersonalDetails(private val useCase: FetchPersonalDetailsUseCase) {
    suspend operator fun invoke() = useCase.mapUserToPersonalDetails(useCase.repository.getUserInfo())
}
