/*
 * Turns terms-screen actions into one-off events. Link taps map straight to events that show a
 * document. Agreeing launches a coroutine that reads the stored feature flags and asks the
 * readiness use case only when the permissions step is enabled. It then either marks onboarding
 * complete and emits the skip event, or emits the permissions event. The state is a constant empty
 * object, logged to analytics once when the view model is created.
 */
package com.cymenex.zego.feature.terms.viewmodel

import androidx.lifecycle.viewModelScope

import com.cymenex.zego.base.BaseViewModel
import com.cymenex.zego.base.ViewModelStateFlow
import com.cymenex.zego.data.UserDataStore
import com.cymenex.zego.feature.onboarding.presentation.viewmodel.GetOnboardingReadinessStateUseCase
import com.cymenex.zego.feature.terms.analytics.TermsAnalyticsHandler
import com.cymenex.zego.infrastructure.session.UserProvider
import com.cymenex.zego.network.api.model.OnboardingFeatures

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
internal class TermsViewModel @Inject constructor(
    analyticsHandler: TermsAnalyticsHandler,
    private val userProvider: UserProvider,
    private val userDataStore: UserDataStore,
    private val getOnboardingReadinessState: GetOnboardingReadinessStateUseCase,
) : BaseViewModel<TermsState, TermsAction, TermsEvent>() {

    override val state: ViewModelStateFlow<TermsState> = initState(TermsState)

    init {
        // Kotlin runs initializers and init blocks in declaration order, so this relies on state
        // being declared above.
        analyticsHandler.logOnInit(state.value)
    }

    override fun handleAction(viewAction: TermsAction) {
        super.handleAction(viewAction)

        when (viewAction) {
            is TermsAction.AgreeTermsAction -> {
                // Tied to viewModelScope, so the work is cancelled if the view model is cleared
                // before the features or readiness calls return.
                viewModelScope.launch {
                    // Onboarding is skipped when the permissions step is not enabled
                    // or the device is already ready for it.
                    val hasPermissionsStep = userDataStore.features()
                        ?.onboarding
                        ?.contains(OnboardingFeatures.Permissions)
                        ?: false
                    val readiness = if (hasPermissionsStep) getOnboardingReadinessState() else null
                    // Null (no permissions step) and ready == true both skip onboarding; only
                    // ready == false starts the permissions flow.
                    if (readiness?.ready != false) {
                        userProvider.onboardingCompleted = true
                        emitViewEvent(TermsEvent.SkipOnboardingEvent)
                    } else {
                        emitViewEvent(TermsEvent.StartPermissionsFlowEvent)
                    }
                }
            }
            TermsAction.PrivacyPolicyClicked ->
                emitViewEvent(TermsEvent.ShowPrivacyPolicyEvent)
            TermsAction.TermsAndConditionsClicked ->
                emitViewEvent(TermsEvent.ShowTermsAndConditionEvent)
        }
    }
}
