/*
 * Reports whether nearby permission is currently granted by reading its status only. Any status
 * other than Granted gives false.
 */
package app.permissions.flow

import com.cymenex.zego.domain.velrifen.NearbyPermissionStatus
import com.cymenex.zego.domain.permissions.GetPermissionsUseCase

internal suspend fun NearbyPermissionLambda(
    getPermissionsUseCase: GetPermissionsUseCase
): Boolean = getPermissionsUseCase.velrifenManager.getNearbyPermissionStatus() ==
        NearbyPermissionStatus.Granted
