/*
 * Drives the policy details screen: it reads the Policy from saved state, builds the first state
 * through PolicyDetailsStateHandler, and maps user actions to view events or repository calls. The
 * held policy supplies ids, documents and product type for events, and refreshPolicy replaces it
 * with the fetched copy. The state handler receives the current state.value, so fields a
 * transition leaves alone carry over.
 */
package com.cymenex.zego.feature.policies.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.cymenex.zego.base.BaseViewModel
import com.cymenex.zego.base.ViewModelStateFlow
import com.cymenex.zego.di.IoCoroutineContext
import com.cymenex.zego.feature.policies.data.PoliciesRepository
import com.cymenex.zego.feature.policies.data.UpdateAutoRenewPolicyResponse
import com.cymenex.zego.feature.policies.domain.usecases.GetPolicesUseCase
import com.cymenex.zego.feature.policies.presentation.analytics.PolicyDetailsAnalyticsHandler
import com.cymenex.zego.model.Policy
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch

@HiltViewModel
class PolicyDetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val policiesRepository: PoliciesRepository,
    private val stateHandler: PolicyDetailsStateHandler,
    analyticsHandler: PolicyDetailsAnalyticsHandler,
    @IoCoroutineContext private val coroutineContext: CoroutineContext,
    private val getPolicesUseCase: GetPolicesUseCase,
) : BaseViewModel<PolicyDetailsState, PolicyDetailsAction, PolicyDetailsEvent>(analyticsHandler) {

    override val state: ViewModelStateFlow<PolicyDetailsState>

    private lateinit var policy: Policy

    init {
        // A missing argument fails construction with IllegalArgumentException, because every
        // action reads from the policy.
        val policy = savedStateHandle.get<Policy>("policy") ?: throw IllegalArgumentException("Policy not found in fragment arguments")
        this.policy = policy
        state = initState(stateHandler.handleInitialState(policy))

        analyticsHandler.logOnInit(state.value)
    }

    override fun handleAction(viewAction: PolicyDetailsAction) {
        super.handleAction(viewAction)
        when (viewAction) {
            DownloadDocumentsClick -> emitViewEvent(OpenDocumentsPage(policy.documents))
            HelpClick -> emitViewEvent(OpenHelp)
            is ContinuousCoverStatusChanged -> handleContinuousCoverChange(viewAction.isEnabled)
            EditAddressClick -> emitViewEvent(GoToEditAddressFlow(policy.id, policy.productType))
            EditVehicleClick -> emitViewEvent(GoToEditVehicleFlow(policy.id, policy.productType))
            is RenewPolicyClick -> emitViewEvent(RenewPolicy(policy.id))
            else -> {}
        }
    }

    fun onRenewPolicyClick() {
        // handleAction turns RenewPolicyClick into a RenewPolicy event carrying the policy id.
        emitAction(RenewPolicyClick(policy.productType))
    }

    fun refreshPolicy() {
        // Continuous cover is marked as loading before the fetch; the refreshed state clears the
        // flag by rebuilding the section.
        emitStateUpdate { stateHandler.handleRefreshingPolicyDetails(this) }

        viewModelScope.launch(coroutineContext) {
            // If the lookup returns null the previous policy is kept, so the screen re-renders
            // with the old data instead of failing.
            policy = getPolicesUseCase.getPolicyById(policy.id) ?: policy
            emitState(stateHandler.handleRefreshedPolicyDetails(policy, state.value))
        }
    }

    private fun handleContinuousCoverChange(isEnabled: Boolean) {
        // Sets the screen-wide loading flag; the state handler's continuous-cover transition
        // resets it to false along with the result.
        emitState(state.value.copy(isLoading = true))

        // Runs on the injected IO context; the state shows the new value, or the old one after an error.
        viewModelScope.launch(coroutineContext) {
            val ok = policiesRepository.setAutoRenewPolicy(policy.id, isEnabled) == UpdateAutoRenewPolicyResponse.Success
            if (!ok) emitViewEvent(ShowGenericError)
            // The state is built from a copy carrying the resulting auto-renew value, so a failed
            // attempt to turn it on leaves autoRenewEnabled false. The held policy field itself is
            // not reassigned.
            emitState(stateHandler.handleContinuousCoverChange(policy.copy(autoRenewEnabled = if (ok) isEnabled else !isEnabled), state.value))
        }
    }
}
