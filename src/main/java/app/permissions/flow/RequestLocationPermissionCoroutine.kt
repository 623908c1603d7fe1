/*
 * Wraps the creation of a LocationPermissionFlowLambda from the injected use case and handler in
 * suspendRunCatching, and exposes it as a suspending invoke operator.
 */
package app.permissions.flow

import com.cymenex.zego.core.extensions.suspendRunCatching
import com.cymenex.zego.coreui.base.VelrifenHandler
import com.cymenex.zego.domain.permissions.RequestLocationPermissionUseCase

internal class RequestLocationPermissionCoroutine(
    private val useCase: RequestLocationPermissionUseCase,
    private val handler: VelrifenHandler,
) {
    suspend operator fun invoke() = suspendRunCatching { LocationPermissionFlowLambda(useCase, handler) }
}
