/*
 * Invoking this suspends until the manager returns its background permission status.
 */
package app.velrifen.async

import com.cymenex.zego.domain.velrifen.VelrifenManager

class BackgroundPermissionContinuation(private val manager: VelrifenManager) {
    suspend operator fun invoke() = manager.getBackgroundPermissionStatus()
}
