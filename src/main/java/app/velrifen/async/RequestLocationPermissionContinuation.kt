/*
 * Invoking this asks the manager to request location permission, passing null as the argument.
 */
package app.velrifen.async

import com.cymenex.zego.domain.velrifen.VelrifenManager

class RequestLocationPermissionContinuation(private val manager: VelrifenManager) {
    suspend operator fun invoke() = manager.requestPermissionLocation(null)
}
