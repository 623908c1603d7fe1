/*
 * Handles a tap on turning on the motion permission. It first sends the matching tracking event,
 * then asks the use case's velrifenManager to request the permission through the given handler.
 */
package app.challenges.permissions

import com.cymenex.zego.analytics.TrackingEvent
import com.cymenex.zego.coreui.base.VelrifenHandler
import com.cymenex.zego.feature.challenges.domain.permissions.ChallengesPermissionsUseCase

class RequestMotionPermissionAction(private val useCase: ChallengesPermissionsUseCase) :
    suspend (VelrifenHandler) -> Unit {

    override suspend fun invoke(handler: VelrifenHandler) {
        useCase.analyticsManager.send(TrackingEvent.CHALLENGES_PERMISSION_TURN_ON_MOTION_TAPPED)
        useCase.velrifenManager.requestMotionPermission(handler)
    }
}
