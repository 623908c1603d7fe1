/*
 * Invoking this suspends while the manager's login handler runs, returning its result.
 */
package app.velrifen.async

import com.cymenex.zego.domain.velrifen.VelrifenManager

class LoginContinuation(private val manager: VelrifenManager) {
    suspend operator fun invoke() = manager.onLogin()
}
