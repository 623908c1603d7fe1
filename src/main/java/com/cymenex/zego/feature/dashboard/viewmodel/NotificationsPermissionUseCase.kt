/*
 * Reports whether notifications are allowed. It prompts only when the current status is not
 * Granted. The VelrifenHandler is passed through for that request alone.
 */
package com.cymenex.zego.feature.dashboard.viewmodel

import com.cymenex.zego.coreui.base.VelrifenHandler
import com.cymenex.zego.domain.velrifen.VelrifenManager
import com.cymenex.zego.domain.velrifen.NotificationsPermissionStatus
import javax.inject.Inject

class NotificationsPermissionUseCase @Inject constructor(
    private val velrifenManager: VelrifenManager,
) {

    suspend operator fun invoke(velrifenHandler: VelrifenHandler): Boolean {
        if (velrifenManager.getNotificationsPermissionStatus() == NotificationsPermissionStatus.Granted) {
            // Notification permissions is granted
            return true
        } else {
            // Request permission
            return when (velrifenManager.requestNotificationPermission(velrifenHandler = velrifenHandler)) {
                NotificationsPermissionStatus.Denied -> false
                NotificationsPermissionStatus.Granted -> true
            }
        }
    }
}
