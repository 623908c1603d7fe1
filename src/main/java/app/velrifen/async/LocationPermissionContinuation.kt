/*
 * Invoking this suspends until the manager returns its location permission status.
 */
package app.velrifen.async

import com.cymenex.zego.domain.velrifen.VelrifenManager

class LocationPermissionContinuation(private val manager: VelrifenManager) {
    suspend operator fun invoke() = manager.getLocationPermissionStatus()
}
