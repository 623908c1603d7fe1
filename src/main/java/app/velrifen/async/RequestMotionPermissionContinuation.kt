/*
 * Invoking this asks the manager to request motion permission, passing null as the argument.
 */
package app.velrifen.async

import com.cymenex.zego.domain.velrifen.VelrifenManager

class RequestMotionPermissionContinuation(private val manager: VelrifenManager) {
    suspend operator fun invoke() = manager.requestMotionPermission(null)
}
