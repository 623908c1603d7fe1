/*
 * Calls the use case's location-permission request as a suspend invocation and passes null for
 * both arguments.
 */
package ro

import com.cymenex.zego.feature.onboarding.presentation.viewmodel.PermissionUseCase

internal class RequestLocationPermissionContinuation(
    private val useCase: PermissionUseCase
) {
    suspend operator fun invoke(): Any? = useCase.requestLocationPermission(null, null)
}
