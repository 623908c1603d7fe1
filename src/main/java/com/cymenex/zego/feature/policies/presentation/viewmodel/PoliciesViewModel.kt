/*
 * Drives the policies screen. Actions from the view arrive in handleAction, and clicks are
 * resolved against the id-to-Policy map filled by the last successful load. Results leave as
 * events, or as new states built by PoliciesStateHandler. Loading runs in viewModelScope and
 * starts only from refreshPolicies or an error-message click, which first resets the state to
 * loading. A failed load or an unknown id goes through handleError.
 */
package com.cymenex.zego.feature.policies.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.cymenex.zego.base.BaseViewModel
import com.cymenex.zego.base.ViewModelStateFlow
import com.cymenex.zego.feature.policies.data.ActivePoliciesResponse
import com.cymenex.zego.feature.policies.domain.usecases.GetPolicesUseCase
import com.cymenex.zego.feature.policies.presentation.analytics.PoliciesAnalyticsHandler
import com.cymenex.zego.model.Policy
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class PoliciesViewModel @Inject constructor(
    private val stateHandler: PoliciesStateHandler,
    private val getPolicesUseCase: GetPolicesUseCase,
    analyticsHandler: PoliciesAnalyticsHandler
) : BaseViewModel<PoliciesState, PoliciesAction, PoliciesEvent>(analyticsHandler) {

    override val state: ViewModelStateFlow<PoliciesState> =
        initState(stateHandler.handleInitialState())

    /**
     * Filled from the last successful response, keyed by Policy id, and empty until then, so a
     * click before a load goes to handleError. With duplicate ids, associateBy keeps the later
     * policy.
     */
    private var policies: Map<String, Policy> = emptyMap()

    init {
        analyticsHandler.logOnInit(state.value)
    }

    override fun handleAction(viewAction: PoliciesAction) {
        super.handleAction(viewAction)
        when (viewAction) {
            is PoliciesAction.DocumentsClick -> handleDocumentsClick(viewAction.id)
            is PoliciesAction.PolicyClick -> handlePolicyClick(viewAction.id)
            is PoliciesAction.RenewClick -> handleRenewalClick(viewAction.id)
            is PoliciesAction.ErrorMessageClick -> {
                // Retry: hide the error, reset to loading with an empty list and isError false,
                // then fetch again.
                emitViewEvent(PoliciesEvent.HideErrorMessage)
                emitState(stateHandler.handleInitialState())
                getPolicies()
            }
        }
    }
    private fun handleDocumentsClick(id: String) {
        policies[id]?.let { policy ->
            emitViewEvent(PoliciesEvent.OpenDocumentsSheet(policy.documents))
        } ?: handleError()
    }

    private fun handlePolicyClick(id: String) {
        policies[id]?.let { policy ->
            emitViewEvent(PoliciesEvent.GoToPolicyDetails(policy))
        } ?: handleError()
    }

    private fun handleRenewalClick(id: String) {
        policies[id]?.let { policy ->
            emitViewEvent(PoliciesEvent.RenewPolicy(policy))
        } ?: handleError()
    }

    private fun getPolicies() {
        viewModelScope.launch {
            when (val response = getPolicesUseCase.getActivePolicies()) {
                is ActivePoliciesResponse.Success -> {
                    // The map is updated before the new state is emitted, so a click on a newly
                    // shown summary finds its policy.
                    policies = response.policies.associateBy { it.id }
                    emitState(stateHandler.handleSuccess(state.value, response.policies))
                }
                is ActivePoliciesResponse.Error -> {
                    handleError()
                }
            }
        }
    }

    /**
     * Marks the state as failed and emits LoadingPolicyError; it is also reached when a clicked id
     * is not in the map.
     */
    fun handleError() {
        emitState(stateHandler.handleFailure(state.value))
        emitViewEvent(PoliciesEvent.LoadingPolicyError)
    }

    fun refreshPolicies() {
        getPolicies()
    }
}
