/*
 * Returns Granted at once when location permission is already granted. Otherwise it asks the
 * manager to request it through the given handler and returns whatever status that request yields.
 */
package app.permissions.flow

import com.cymenex.zego.coreui.base.VelrifenHandler
import com.cymenex.zego.domain.velrifen.LocationPermissionStatus
import com.cymenex.zego.domain.permissions.RequestLocationPermissionUseCase

internal suspend fun LocationPermissionFlowLambda(
    requestLocationPermissionUseCase: RequestLocationPermissionUseCase,
    velrifenHandler: VelrifenHandler
): LocationPermissionStatus {
    val status =
        requestLocationPermissionUseCase.velrifenManager.getLocationPermissionStatus()

    // This check skips the request call when access already exists.
    if (status == LocationPermissionStatus.Granted)
        return LocationPermissionStatus.Granted

    return requestLocationPermissionUseCase
        .velrifenManager
        .requestPermissionLocation(velrifenHandler)
}
