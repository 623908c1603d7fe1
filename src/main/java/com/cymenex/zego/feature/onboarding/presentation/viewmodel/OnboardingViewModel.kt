/*
 * Drives the onboarding screen. State starts as Loading, and creation launches the app's start-up
 * jobs in viewModelScope, then switches state to Data. Screen actions go through handleAction,
 * which passes each one to BaseViewModel first. A permission result is then logged to analytics,
 * and a permission request becomes a Unit view event for the screen to act on.
 */
package com.cymenex.zego.feature.onboarding.presentation.viewmodel

import androidx.lifecycle.viewModelScope

import com.cymenex.zego.base.AppInitialisation
import com.cymenex.zego.base.BaseViewModel
import com.cymenex.zego.base.ViewModelStateFlow
import com.cymenex.zego.base.job.RunUnfinishedJobs
import com.cymenex.zego.feature.onboarding.analytics.OnboardingAnalyticsHandler

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class OnboardingViewModel @Inject constructor(
    private val onboardingAnalyticsHandler: OnboardingAnalyticsHandler,
    private val appInitialisation: AppInitialisation,
) : BaseViewModel<OnboardingUiModel, OnboardingAction, Unit>(onboardingAnalyticsHandler) {

    override val state: ViewModelStateFlow<OnboardingUiModel> = initState(OnboardingUiModel.Loading)

    init {
        runInitJobs()
    }

    override fun handleAction(viewAction: OnboardingAction) {
        super.handleAction(viewAction)
        when (viewAction) {
            is HandlePermissions -> handlePermissionResult(viewAction.permissions, viewAction.grantResults)
            // The event holds no data, since Unit is this view model's event type.
            RequestPermissions -> emitViewEvent(Unit)
        }
    }

    private fun handlePermissionResult(permissions: Array<out String>, grantResults: IntArray) {
        onboardingAnalyticsHandler.handleOnClickedPermissions(permissions, grantResults)
    }

    /**
     * Runs in viewModelScope, so it is cancelled if the view model is cleared. Data is shown once
     * the start-up jobs have run.
     */
    private fun runInitJobs() {
        viewModelScope.launch {
            appInitialisation.initialisation(RunUnfinishedJobs, this)
            // Reached only if initialisation returns normally. If it throws or the scope is
            // cancelled, state stays Loading.
            state.setValue(OnboardingUiModel.Data)
        }
    }
}
