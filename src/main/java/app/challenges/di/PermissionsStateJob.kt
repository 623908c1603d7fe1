/*
 * Fetches the permissions badge and emits the state that the state handler derives from it and the
 * current screen state.
 */
package app.challenges.di

import com.cymenex.zego.feature.challenges.presentation.ui.BadgeUiModel
import com.cymenex.zego.feature.challenges.presentation.viewmodel.ChallengesViewModel

class PermissionsStateJob(private val viewModel: ChallengesViewModel) {
    suspend operator fun invoke() {
        // The cast throws a ClassCastException if the use case returns any other badge variant.
        val permission = viewModel.permissionsBadgeUseCase.getBadge() as BadgeUiModel.Permission
        viewModel.emitState(
            viewModel.stateHandler.handlePermissionsChallenge(viewModel.state.value, permission)
        )
    }
}
