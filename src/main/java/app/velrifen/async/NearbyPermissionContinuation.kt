/*
 * Invoking this suspends until the manager returns its nearby permission status.
 */
package app.velrifen.async

import com.cymenex.zego.domain.velrifen.VelrifenManager

class NearbyPermissionContinuation(private val manager: VelrifenManager) {
    suspend operator fun invoke() = manager.getNearbyPermissionStatus()
}
