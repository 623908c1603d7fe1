/*
 * Sends the motion-permission popup dismiss tracking event through the dialog use case's analytics
 * manager each time it is invoked, and does nothing else.
 */
package app.challenges.permissions

import com.cymenex.zego.analytics.TrackingEvent
import com.cymenex.zego.feature.challenges.domain.permissions.ChallengesPermissionDialogUseCase

class MotionPermissionDialogDismissAction(private val useCase: ChallengesPermissionDialogUseCase) :
    () -> Unit {

    override fun invoke() {
        useCase.analyticsManager.send(TrackingEvent.CHALLENGES_PERMISSION_MOTION_POPUP_DISMISS)
    }
}
