/*
 * Fetches personal details through the view model's use case and publishes them as new screen
 * state.
 */
package personaldetails

import com.cymenex.zego.feature.settings.domain.model.PersonalDetails
import com.cymenex.zego.feature.settings.presentation.personal_details.PersonalDetailState
import com.cymenex.zego.feature.settings.presentation.personal_details.PersonalDetailsViewModel

private class LoadPersonalDetailsJob(private val viewModel: PersonalDetailsViewModel) {
    suspend operator fun invoke() {
        // If the fetch throws, no state is emitted and the exception reaches the caller.
        val personalDetails: PersonalDetails = viewModel.fetchPersonalDetailsUseCase()
        viewModel.emitState(PersonalDetailState(personalDetails))
    }
}
