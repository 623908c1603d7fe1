/*
 * Invoking this asks the manager to request background permission, passing null as the argument.
 */
package app.velrifen.async

import com.cymenex.zego.domain.velrifen.VelrifenManager

class RequestBackgroundPermissionContinuation(private val manager: VelrifenManager) {
    suspend operator fun invoke() = manager.requestBackgroundPermission(null)
}
