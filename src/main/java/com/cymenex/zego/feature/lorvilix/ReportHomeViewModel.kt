/*
 * Drives the report-home screen. On creation it logs the initial Loading state and starts a policy
 * load, and the state handler maps the fetched result into the next view state. A ReportIncident
 * action reads the current state and, under the Web flag variant, emits an event with a URL for
 * the first policy.
 */
package com.cymenex.zego.feature.lorvilix

import androidx.lifecycle.viewModelScope
import com.cymenex.zego.base.BaseViewModel
import com.cymenex.zego.base.ViewModelStateFlow
import com.cymenex.zego.domain.featureflag.Lorvilix
import com.cymenex.zego.domain.featureflag.FeatureFlag
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class ReportHomeViewModel @Inject constructor(
    analyticsHandler: ReportHomeAnalyticsHandler,
    private val stateHandler: ReportHomeStateHandler,
    private val featureFlag: FeatureFlag,
    private val fetchPolicyForClaims: FetchPoliciesForClaimsUseCase,
    private val airKitAppsService: AirKitAppsService,
) : BaseViewModel<ReportHomeViewState, ReportHomeViewAction, ReportHomeViewEvent>(analyticsHandler) {

    private var loadPoliciesJob: Job? = null

    override val state: ViewModelStateFlow<ReportHomeViewState> = initState(ReportHomeViewState.Loading)

    init {
        analyticsHandler.logOnInit(state.value)
        loadPolicies()
    }

    override fun handleAction(viewAction: ReportHomeViewAction) {
        when (viewAction) {
            is ReportHomeViewAction.ReportIncident -> {
                // Any flag variant other than Web throws, so this action only works under Web.
                when (val lorvilix = featureFlag.lorvilix) {
                    is Lorvilix.Web -> {
                        state.value.let {
                            // If the state is Loading or Error, or the policy list is empty, no
                            // event is emitted.
                            it as? ReportHomeViewState.HasPolicies
                        }?.policies?.firstOrNull()?.let {
                            val url = airKitAppsService.lorvilixUrl(lorvilix.baseUrl, it)
                            emitViewEvent(ReportHomeViewEvent.OpenWebReportFlow(url))
                        }
                    }

                    else -> throw IllegalArgumentException("Unsupported LORVILIX type: $lorvilix")
                }
            }

            is ReportHomeViewAction.ReloadPolicies -> loadPolicies()
        }
    }

    private fun loadPolicies() {
        // A reload while a load is running is dropped; the job is cleared when the coroutine
        // finishes, so a later reload can start.
        if (loadPoliciesJob != null) return
        loadPoliciesJob = viewModelScope.launch {
            // A reload keeps an existing HasPolicies state on screen instead of switching back to
            // Loading.
            if (state.value !is ReportHomeViewState.HasPolicies) {
                emitState(ReportHomeViewState.Loading)
            }
            emitState(stateHandler.handlePoliciesLoaded(fetchPolicyForClaims()))
            loadPoliciesJob = null
        }
    }
}
