/*
 * Backs the screen shown after the permission steps. It reads the three permission flags from the
 * saved state handle once, at creation, and reports to analytics whether they are enough. On
 * Finish it records that onboarding is complete on UserProvider and then emits the event that
 * opens home.
 */
package com.cymenex.zego.feature.onboarding.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle

import com.cymenex.zego.analytics.AnalyticsManager
import com.cymenex.zego.analytics.TrackingEvent
import com.cymenex.zego.analytics.sendScreenState
import com.cymenex.zego.base.BaseViewModel
import com.cymenex.zego.base.ViewModelStateFlow
import com.cymenex.zego.feature.onboarding.presentation.ui.OnboardingReadinessState
import com.cymenex.zego.infrastructure.session.UserProvider

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class OnboardingReadyViewModel @Inject constructor(
    private val userProvider: UserProvider,
    private val analyticsManager: AnalyticsManager,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel<OnboardingReadinessState, OnboardingReadyAction, OnboardingReadyEvent>() {

    /**
     * A missing key reads as false, so with no saved arguments all three flags start false and the
     * screen reports insufficient permissions.
     */
    override val state: ViewModelStateFlow<OnboardingReadinessState> = savedStateHandle.run {
        initState(
            initial = OnboardingReadinessState(
                locationEnabled = get<Boolean>("LOCATION_ENABLED") ?: false,
                motionEnabled = get<Boolean>("MOTION_ENABLED") ?: false,
                backgroundEnabled = get<Boolean>("BACKGROUND_ENABLED") ?: false,
            )
        )
    }

    /**
     * State is already set here because the property initialiser above runs before this block; the
     * ready value comes from OnboardingReadinessState.
     */
    init {
        analyticsManager.sendScreenState(
            "screenState",
            if (state.value.ready) "sufficient permissions" else "insufficient permissions",
            TrackingEvent.ONBOARDING_SCREEN
        )
    }

    override fun handleAction(viewAction: OnboardingReadyAction) {
        super.handleAction(viewAction)
        // Completion is stored before GoToHome is emitted, so the flag is already set when
        // navigation starts.
        when (viewAction) {
            is OnboardingReadyAction.Finish -> {
                // Mark onboarding as completed in the UserProvider model
                userProvider.onboardingCompleted = true

                // Go to main screen
                emitViewEvent(OnboardingReadyEvent.GoToHome)
            }
        }
    }
}
