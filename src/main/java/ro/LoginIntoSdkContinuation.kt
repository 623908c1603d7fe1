/*
 * Calls the use case's retryWithBackoff as a suspend invocation, with zero for every numeric
 * argument and null for the last two.
 */
package ro

import com.cymenex.zego.feature.onboarding.presentation.viewmodel.LoginIntoSdkUseCase

internal class LoginIntoSdkContinuation(
    private val useCase: LoginIntoSdkUseCase
) {
    suspend operator fun invoke(): Any? = useCase.retryWithBackoff(0, 0L, 0L, 0.0, null, null)
}
