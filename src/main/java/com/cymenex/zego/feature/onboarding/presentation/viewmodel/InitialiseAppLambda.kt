/*
 * Runs app initialisation with the RunUnfinishedJobs job in the caller's coroutine scope, then
 * emits the onboarding Data state once that call returns.
 */
package com.cymenex.zego.feature.onboarding.presentation.viewmodel

import com.cymenex.zego.base.job.RunUnfinishedJobs
import kotlinx.coroutines.CoroutineScope

class InitialiseAppLambda(
    private val viewModel: OnboardingViewModel,
) {

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        viewModel.appInitialisation.initialisation(
            RunUnfinishedJobs,
            coroutineScope,
        )

        viewModel.emitState(OnboardingUiModel.Data)
    }
}
