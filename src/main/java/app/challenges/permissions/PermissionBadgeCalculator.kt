/*
 * Builds the permission badge by checking each step's status and counting the steps whose current
 * status equals their granted status. It turns that count into a clamped percentage and pairs it
 * with the dialog model shown on click.
 */
package app.challenges.permissions

import com.cymenex.zego.feature.challenges.domain.permissions.ChallengesPermissionsUseCase
import com.cymenex.zego.feature.challenges.presentation.ui.BadgeUiModel

class PermissionBadgeCalculator(private val useCase: ChallengesPermissionsUseCase) {

    suspend operator fun invoke(): BadgeUiModel.Permission {

        val permissionEntries = useCase.steps
        // Each pair holds whether the step counts as granted and the status just read, and checks
        // run one after another in step order.
        val permissionStates = permissionEntries.map {
            val grantedState = it.grantedPermissionStatus
            val currentState = it.checkPermission()
            (currentState == grantedState) to currentState
        }

        // Each granted permission adds one step to the badge progress
        val grantedPermissionCount = permissionStates.count { it.first }
        val percent =
            useCase.stepPercent * grantedPermissionCount
        // With stepPercent 40 and three granted steps, 120 is clamped to 100, and an empty step
        // list gives 0.
        val percentInRange = percent.coerceIn(0..100)

        val badgeDialogModel = useCase.getPermissionDialogModel(permissionStates)

        return BadgeUiModel.Permission(
            percent = percentInRange,
            clickPayload = badgeDialogModel
        )

    }
}
