/*
 * Invoking this suspends until the manager returns its notifications permission status.
 */
package app.velrifen.async

import com.cymenex.zego.domain.velrifen.VelrifenManager

class NotificationsPermissionContinuation(private val manager: VelrifenManager) {
    suspend operator fun invoke() = manager.getNotificationsPermissionStatus()
}
