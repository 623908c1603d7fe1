/*
 * Invoking this asks the manager to request notification permission, passing null as its only
 * argument.
 */
package app.velrifen.async

import com.cymenex.zego.domain.velrifen.VelrifenManager

class RequestNotificationPermissionContinuation(private val manager: VelrifenManager) {
    suspend operator fun invoke() = manager.requestNotificationPermission(null)
}
