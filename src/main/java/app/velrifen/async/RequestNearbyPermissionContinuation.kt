/*
 * Invoking this asks the manager to request nearby permission, passing null as the argument.
 */
package app.velrifen.async

import com.cymenex.zego.domain.velrifen.VelrifenManager

class RequestNearbyPermissionContinuation(private val manager: VelrifenManager) {
    suspend operator fun invoke() = manager.requestNearbyPermission(null)
}
