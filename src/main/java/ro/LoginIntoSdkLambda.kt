/*
 * Suspends on the login call of the use case's sdkManager and returns its result.
 */
package ro

import com.cymenex.zego.feature.onboarding.presentation.viewmodel.LoginIntoSdkUseCase

internal class LoginIntoSdkLambda(private val useCase: LoginIntoSdkUseCase) {
    suspend operator fun invoke(): Any? = useCase.sdkManager.onLogin()
}
