/*
 * Suspending supplier that reads the location permission status from the permissions use case's
 * velrifenManager afresh on every call, keeping no cached result.
 */
package app.challenges.permissions

import com.cymenex.zego.domain.velrifen.PermissionStatus
import com.cymenex.zego.feature.challenges.domain.permissions.ChallengesPermissionsUseCase

class LocationPermissionStatusFetcher(private val permissionsUseCase: ChallengesPermissionsUseCase) :
    suspend () -> PermissionStatus {

    override suspend fun invoke(): PermissionStatus =
        permissionsUseCase.velrifenManager.getLocationPermissionStatus()
}
