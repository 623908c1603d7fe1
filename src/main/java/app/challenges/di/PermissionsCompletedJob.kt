/*
 * Runs the supplied suspend block with the handler, then refreshes the permission challenge. It
 * emits a completion view event only after both steps, when the badge use case reports the
 * challenge completed.
 */
package app.challenges.di

import com.cymenex.zego.coreui.base.VelrifenHandler
import com.cymenex.zego.feature.challenges.presentation.viewmodel.ChallengesViewModel
import com.cymenex.zego.feature.challenges.presentation.viewmodel.PermissionsChallengesCompleted

class PermissionsCompletedJob(
    private val block: suspend (VelrifenHandler) -> Unit,
    private val handler: VelrifenHandler,
    private val viewModel: ChallengesViewModel
) {
    suspend operator fun invoke() {
        block(handler)
        viewModel.getPermissionChallenge()
        // Only an exact true passes takeIf, so false or null emit no event.
        viewModel.permissionsBadgeUseCase.isChallengeCompleted().takeIf { it == true }?.let {
            viewModel.emitViewEvent(PermissionsChallengesCompleted)
        }
    }
}
