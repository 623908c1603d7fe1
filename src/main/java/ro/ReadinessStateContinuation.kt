/*
 * Invokes the onboarding readiness-state use case as a suspend call and returns its result
 * unchanged.
 */
package ro

import com.cymenex.zego.feature.onboarding.presentation.viewmodel.GetOnboardingReadinessStateUseCase

internal class ReadinessStateContinuation(
    private val useCase: GetOnboardingReadinessStateUseCase
) {
    suspend operator fun invoke(): Any? = useCase()
}
