/*
 * Reports whether notifications permission is currently granted by reading its status without
 * requesting it. Any other status gives false.
 */
package app.permissions.flow

import com.cymenex.zego.domain.velrifen.NotificationsPermissionStatus
import com.cymenex.zego.domain.permissions.GetPermissionsUseCase

internal suspend fun NotificationsPermissionLambda(
    getPermissionsUseCase: GetPermissionsUseCase
): Boolean = getPermissionsUseCase.velrifenManager.getNotificationsPermissionStatus() ==
        NotificationsPermissionStatus.Granted
