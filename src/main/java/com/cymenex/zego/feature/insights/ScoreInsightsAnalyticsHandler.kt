/*
 * Turns insights screen activity into analytics calls. logOnInit records one screen view tagged as
 * driver score history. logOnNewAction maps each action either to a screen call, used for the info
 * panels and the renewal tab, or to a send call, used for taps and target reached. Events and
 * state changes send nothing.
 */
package com.cymenex.zego.feature.insights

import com.cymenex.zego.analytics.AnalyticsManager
import com.cymenex.zego.analytics.TrackingEvent
import com.cymenex.zego.base.BaseAnalyticsHandler
import javax.inject.Inject

class ScoreInsightsAnalyticsHandler @Inject constructor(
    private val analyticsManager: AnalyticsManager
) : BaseAnalyticsHandler<ScoreInsightsViewState, ScoreInsightsAction, ScoreInsightsEvent> {

    /**
     * currentState is ignored, so the initial view is tagged the same way whatever the state
     * holds.
     */
    override fun logOnInit(currentState: ScoreInsightsViewState) {
        analyticsManager.screen(
            event = TrackingEvent.INSIGHTS_SCREEN,
            properties = mapOf("screenState" to TrackingEvent.INSIGHTS_DRIVER_SCORE_HISTORY.value)
        )
    }

    override fun logOnNewAction(
        viewAction: ScoreInsightsAction,
        currentState: ScoreInsightsViewState
    ) {
        // The when is exhaustive over the sealed action type, so a new action will not compile
        // until it is handled here. TargetReachedShown nests its four scores under a single
        // propertiesMap key instead of passing them as flat properties.
        return when (viewAction) {
            is ScoreInsightsAction.BarChartTapped -> analyticsManager.send(
                event = TrackingEvent.INSIGHTS_CHART_BAR_TAPPED,
                properties = mapOf("screenState" to TrackingEvent.INSIGHTS_DRIVER_SCORE_HISTORY.value)
            )

            is ScoreInsightsAction.TargetReachedShown -> analyticsManager.send(
                TrackingEvent.INSIGHTS_SCORE_TARGET_REACHED,
                mapOf(
                    "propertiesMap" to mapOf(
                        "accelerationScore" to viewAction.accelerationScore,
                        "brakingScore" to viewAction.brakingScore,
                        "corneringScore" to viewAction.corneringScore,
                        "score" to viewAction.score
                    )
                )
            )

            // Info panels are all reported as views of the same INSIGHTS_SCREEN event and differ
            // only in their screenState string.
            ScoreInsightsAction.AccidentsAndClaimsClicked -> analyticsManager.screen(
                event = TrackingEvent.INSIGHTS_SCREEN,
                properties = mapOf("screenState" to "info_accidents_and_claims")
            )

            is ScoreInsightsAction.DisclosureClicked -> analyticsManager.screen(
                event = TrackingEvent.INSIGHTS_SCREEN,
                properties = mapOf("screenState" to "info_disclosure")
            )

            ScoreInsightsAction.PermissionsClicked -> analyticsManager.screen(
                event = TrackingEvent.INSIGHTS_SCREEN,
                properties = mapOf("screenState" to "info_permissions")
            )

            ScoreInsightsAction.PolicyChangesClicked -> analyticsManager.screen(
                event = TrackingEvent.INSIGHTS_SCREEN,
                properties = mapOf("screenState" to "info_changes_to_your_policy")
            )

            ScoreInsightsAction.RenewalForecastTabShown -> analyticsManager.screen(
                event = TrackingEvent.INSIGHTS_SCREEN,
                properties = mapOf("screenState" to "renewal_forecast")
            )

            is ScoreInsightsAction.RenewalQuoteTileClicked -> analyticsManager.send(
                event = TrackingEvent.RENEWAL_QUOTE_TAPPED,
                properties = mapOf("screenState" to "renewal_forecast")
            )

            // Back and both survey call-to-action clicks are deliberately not tracked.
            ScoreInsightsAction.BackClicked -> {
                /* no-op to satisfy when check */
            }

            ScoreInsightsAction.MibeLorSurveyCtaClicked,
            ScoreInsightsAction.RenewalForecastSurveyCtaClicked -> {
                /* no-op to satisfy when check */
            }
        }
    }

    /**
     * Events are not tracked; the empty body only fulfils the BaseAnalyticsHandler contract.
     */
    override fun logOnNewEvent(
        event: ScoreInsightsEvent,
        currentState: ScoreInsightsViewState
    ) {
    }

    /**
     * State transitions are not tracked either, so only init and actions ever reach
     * analyticsManager.
     */
    override fun logOnNewState(
        currentState: ScoreInsightsViewState,
        newState: ScoreInsightsViewState
    ) {
    }
}
