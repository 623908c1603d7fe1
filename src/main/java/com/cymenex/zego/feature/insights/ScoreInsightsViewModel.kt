/*
 * Runs the score insights screen. Its state starts as Loading, one fetch is launched in
 * viewModelScope on creation, and the initial state is logged to analytics. A successful fetch is
 * turned into view state by the state handler, while a failure is logged and becomes the Error
 * state. User actions go to the base class first and are then mostly turned into one-shot view
 * events for navigation, popups and surveys.
 */
package com.cymenex.zego.feature.insights

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.viewModelScope
import com.cymenex.zego.base.BaseViewModel
import com.cymenex.zego.base.ViewModelStateFlow
import com.cymenex.zego.logging.Taqueria
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
@StabilityInferred(parameters = 0)
class ScoreInsightsViewModel @Inject constructor(
    private val fetchScoreInsightsUseCase: FetchScoreInsightsUseCase,
    analyticsHandler: ScoreInsightsAnalyticsHandler,
    private val stateHandler: ScoreInsightsStateHandler,
    private val logger: Taqueria
) : BaseViewModel<ScoreInsightsViewState, ScoreInsightsAction, ScoreInsightsEvent>(analyticsHandler) {

    private val TAG = "ScoreInsightsViewModel"

    /**
     * state is declared above the init block, so it is already set when init reads state.value for
     * analytics.
     */
    override val state: ViewModelStateFlow<ScoreInsightsViewState> =
        initState(stateHandler.handleInitialState())

    init {
        fetchScoreHistory()
        analyticsHandler.logOnInit(state.value)
    }

    private fun fetchScoreHistory() {
        logger.trace(TAG, "Fetching score history")
        viewModelScope.launch {
            // Any exception from the use case ends as the Error state rather than escaping the
            // coroutine. The fetch runs only once, and nothing here retries it.
            runCatching { fetchScoreInsightsUseCase() }
                .fold(
                    onFailure = ::handleError,
                    onSuccess = ::handleScoreInsights
                )
        }
    }

    override fun handleAction(viewAction: ScoreInsightsAction) {
        // The base class handles every action first, including the ones that do nothing further
        // below.
        super.handleAction(viewAction)

        when (viewAction) {
            ScoreInsightsAction.BackClicked -> emitViewEvent(
                ScoreInsightsEvent.NavigateBack
            )

            // Tapping the bar chart has no effect beyond the base class handling.
            ScoreInsightsAction.BarChartTapped -> {
                /** no-op **/
            }

            ScoreInsightsAction.MibeLorSurveyCtaClicked ->
                emitViewEvent(
                    ScoreInsightsEvent.ShowMibeLorSurvey
                )

            ScoreInsightsAction.PermissionsClicked ->
                emitViewEvent(
                    ScoreInsightsEvent.ShowPermissionsPopup
                )

            ScoreInsightsAction.AccidentsAndClaimsClicked ->
                emitViewEvent(
                    ScoreInsightsEvent.ShowAccidentsPopup
                )

            ScoreInsightsAction.PolicyChangesClicked ->
                emitViewEvent(
                    ScoreInsightsEvent.ShowPolicyChangesPopup
                )

            ScoreInsightsAction.PolicyChangesClicked ->
                emitViewEvent(
                    ScoreInsightsEvent.ShowPolicyChangesPopup
                )

            ScoreInsightsAction.RenewalForecastSurveyCtaClicked ->
                emitViewEvent(
                    ScoreInsightsEvent.ShowRenewalForecastSurvey
                )

            // Only logged by the analytics handler.
            ScoreInsightsAction.RenewalForecastTabShown,
            is ScoreInsightsAction.TargetReachedShown -> Unit

            // Tapping the renewal quote tile emits ShowPriceBeforeSense, which carries no data
            // from the action.
            ScoreInsightsAction.RenewalQuoteTileClicked ->
                emitViewEvent(
                    ScoreInsightsEvent.ShowPriceBeforeSense
                )

            is ScoreInsightsAction.DisclosureClicked ->
                emitViewEvent(
                    ScoreInsightsEvent.ShowDisclosurePopup(
                        scoreTarget = viewAction.scoreTarget,
                        discount = viewAction.discount
                    )
                )
        }
    }

    /**
     * The handler's result replaces whatever state is current, which is normally Loading.
     */
    private fun handleScoreInsights(insights: ScoreInsights) {
        emitState(
            stateHandler.handleFetched(
                insights = insights
            )
        )
    }

    /**
     * The throwable is logged with the tag before the screen switches to Error, which discards any
     * earlier state.
     */
    private fun handleError(throwable: Throwable) {
        logger.error(
            tag = TAG,
            message = "Failed to fetch score history.",
            throwable = throwable
        )
        emitState(ScoreInsightsViewState.Error)
    }
}
