/*
 * Holds the onboarding permission screen's state and routes user actions to PermissionUseCase,
 * which owns the granted flags and computes each next model. On creation it starts the SDK login
 * and a location status check as separate coroutines on the injected IO context. Each handler
 * either emits a model directly or launches a coroutine that passes state.value to the use case
 * and emits the returned model. finishOnboardingFlow reads the use case's flags to choose between
 * going home and showing the summary.
 */
package com.cymenex.zego.feature.onboarding.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.cymenex.zego.analytics.AnalyticsManager
import com.cymenex.zego.base.BaseViewModel
import com.cymenex.zego.base.ViewModelStateFlow
import com.cymenex.zego.coreui.base.VelrifenHandler
import com.cymenex.zego.di.IoCoroutineContext
import com.cymenex.zego.feature.onboarding.analytics.PermissionAnalyticsHandler
import com.cymenex.zego.feature.onboarding.presentation.ui.PermissionUiEvent
import com.cymenex.zego.feature.onboarding.presentation.ui.PermissionUiModel
import com.cymenex.zego.feature.onboarding.presentation.ui.sameTypeAs
import com.cymenex.zego.infrastructure.session.UserProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch

@HiltViewModel
class PermissionViewModel @Inject constructor(
    @IoCoroutineContext private val coroutineContext: CoroutineContext,
    private val loginUseCase: LoginIntoSdkUseCase,
    private val permissionUseCase: PermissionUseCase,
    private val analytics: AnalyticsManager,
    private val userProvider: UserProvider,
    analyticsHandler: PermissionAnalyticsHandler,
) : BaseViewModel<PermissionUiModel, Unit, PermissionUiEvent>(analyticsHandler) {

    /**
     * Starts at step 1 of 3 with previouslyRequested true. Until the init check emits its
     * replacement, a Turn-on press shows the settings dialog rather than requesting.
     */
    override val state: ViewModelStateFlow<PermissionUiModel> = initState(
        PermissionUiModel.LocationPermissionUiModel(
            currentPosition = 1,
            totalSteps = 3,
            goesOnConfirmPermission = false,
            isContinueEnabled = true,
            previouslyRequested = true,
        ),
    )

    init {
        viewModelScope.launch(coroutineContext) {
            loginUseCase.login(this)
        }

        // This launch is independent of the login launch above, so nothing orders the status check
        // against the login.
        viewModelScope.launch(coroutineContext) {
            permissionUseCase.checkLocationPermission(state.value)
                .let(::emitState)
        }
    }

    private fun requestBackgroundPermission(velrifenHandler: VelrifenHandler) {
        // state.value is read when the coroutine runs, and the returned model replaces the whole
        // state; the last step (background again) then finishes the flow.
        viewModelScope.launch(coroutineContext) {
            permissionUseCase.requestBackgroundPermission(velrifenHandler, state.value)
                .let { emitState(it); if (it is PermissionUiModel.BackgroundPermissionUiModel) finishOnboardingFlow() }
        }
    }

    private fun requestLocationPermission(velrifenHandler: VelrifenHandler) {
        viewModelScope.launch(coroutineContext) {
            permissionUseCase.requestLocationPermission(
                velrifenHandler,
                state.value
            ).let(::emitState)
        }
    }

    /**
     * Finishes only if the returned model is still a motion model. From motion, getNextUiModel
     * yields background, so the usual result is the background step waiting for its own Turn-on
     * press.
     */
    private fun requestMotionPermission(velrifenHandler: VelrifenHandler) {
        viewModelScope.launch(coroutineContext) {
            permissionUseCase.requestMotionPermission(
                velrifenHandler,
                state.value
            ).let { emitState(it); if (it is PermissionUiModel.MotionPermissionUiModel) finishOnboardingFlow() }
        }
    }

    /**
     * Acts only on a location step with Continue disabled; any other state is left as it is.
     */
    fun enableButtonOnResume() {
        val currentState = (state.value as? PermissionUiModel.LocationPermissionUiModel)
        if (currentState != null && !currentState.isContinueEnabled) {
            emitState(currentState.copy(isContinueEnabled = true))
        }
    }

    /**
     * If any flag is still false, onboarding is marked completed and the screen goes home; only
     * when all three flags are true does the summary event carry them.
     */
    fun finishOnboardingFlow() {
        if (permissionUseCase.isAnyPermissionNotGranted()) {
            userProvider.onboardingCompleted = true
            emitViewEvent(PermissionUiEvent.GoHome)
        } else {
            emitViewEvent(
                PermissionUiEvent.GoSummary(
                    permissionUseCase.locationPermissionGranted,
                    permissionUseCase.motionPermissionGranted,
                    permissionUseCase.backgroundPermissionGranted
                )
            )
        }
    }


    /**
     * On the background step the next model has the same type, which marks the end, so the flow
     * finishes and the disabled-Continue model is still emitted.
     */
    fun onDoNotTurnOnPressed() {
        permissionUseCase.getNextUiModel(state.value).let {
            if (it.sameTypeAs(state.value)) {
                finishOnboardingFlow()
            }
            emitState(it)
        }
    }

    fun onLocationPermissionDialogAccepted(velrifenHandler: VelrifenHandler) {
        viewModelScope.launch(coroutineContext) {
            permissionUseCase.confirmRequestLocationPermission(
                velrifenHandler,
                state.value
            ).let(::emitState)
        }
    }

    /**
     * Moves to motion without any request, leaving the location flag unchanged.
     */
    fun onLocationPermissionDialogDismissed() {
        permissionUseCase.getNextUiModel(state.value)
            .let(::emitState)
    }

    /**
     * Picks the action by the current step. A location model marked previouslyRequested only gets
     * the settings dialog attached; any other location model triggers the SDK request.
     */
    fun onTurnOnPressed(velrifenHandler: VelrifenHandler) {
        when (val originalState = state.value) {
            is PermissionUiModel.LocationPermissionUiModel -> {
                if (originalState.previouslyRequested) {
                    emitState(
                        originalState.copy(
                            alertDialog = permissionUseCase.buildLocationPermissionAlertDialog()
                        )
                    )
                } else {
                    requestLocationPermission(velrifenHandler)
                }
            }
            is PermissionUiModel.MotionPermissionUiModel -> requestMotionPermission(velrifenHandler)

            is PermissionUiModel.BackgroundPermissionUiModel -> requestBackgroundPermission(
                velrifenHandler
            )
        }
    }

}
