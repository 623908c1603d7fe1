/*
 * Reports whether nearby permission is held. It checks the current status first and prompts
 * through VelrifenManager only when the permission is not already granted.
 */
package com.cymenex.zego.feature.nearby.viewmodel

import com.cymenex.zego.coreui.base.VelrifenHandler
import com.cymenex.zego.domain.velrifen.VelrifenManager
import com.cymenex.zego.domain.velrifen.NearbyPermissionStatus
import javax.inject.Inject

class NearbyPermissionUseCase @Inject constructor(
    private val velrifenManager: VelrifenManager
) {

    /**
     * @return flag indicating whether the permission was granted or not
     */
    suspend fun requestMotionPermission(velrifenHandler: VelrifenHandler): Boolean {
        when (velrifenManager.getNearbyPermissionStatus()) {
            NearbyPermissionStatus.Granted -> return true
            else -> {}
        }

        // Reached for any non-granted status; the prompt's result maps Granted to true and Denied
        // to false.
        return when (velrifenManager.requestNearbyPermission(velrifenHandler)) {
            NearbyPermissionStatus.Granted -> true
            NearbyPermissionStatus.Denied -> false
        }
    }
}
