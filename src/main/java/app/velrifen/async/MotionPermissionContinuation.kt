/*
 * Invoking this suspends until the manager returns its motion permission status.
 */
package app.velrifen.async

import com.cymenex.zego.domain.velrifen.VelrifenManager

class MotionPermissionContinuation(private val manager: VelrifenManager) {
    suspend operator fun invoke() = manager.getMotionPermissionStatus()
}
