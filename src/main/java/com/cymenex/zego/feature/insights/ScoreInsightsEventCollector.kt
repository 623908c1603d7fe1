/*
 * Routes one-off screen events to host callbacks, with one callback per event kind. Acting as a
 * FlowCollector, it runs the matching callback for each event delivered to emit, on the collecting
 * coroutine and in arrival order.
 */
package com.cymenex.zego.feature.insights

import kotlinx.coroutines.flow.FlowCollector

internal class ScoreInsightsEventCollector(
    private val onNavigateBack: () -> Unit,
    private val onShowAccidentsPopup: () -> Unit,
    private val onShowDisclosurePopup: (Int, Int) -> Unit,
    private val onShowMibeLorSurvey: () -> Unit,
    private val onShowPermissionsPopup: () -> Unit,
    private val onShowPolicyChangesPopup: () -> Unit,
    private val onShowRenewalForecastSurvey: () -> Unit,
    private val onShowPriceBeforeSense: () -> Unit,
) : FlowCollector<ScoreInsightsEvent> {
    /**
     * The callbacks do not suspend, so emit returns as soon as the chosen callback returns.
     */
    override suspend fun emit(value: ScoreInsightsEvent) {
        // Events with no listed branch are ignored.
        when (value) {
            ScoreInsightsEvent.NavigateBack -> onNavigateBack()
            ScoreInsightsEvent.ShowAccidentsPopup -> onShowAccidentsPopup()
            is ScoreInsightsEvent.ShowDisclosurePopup -> onShowDisclosurePopup(value.scoreTarget, value.discount)
            ScoreInsightsEvent.ShowMibeLorSurvey -> onShowMibeLorSurvey()
            ScoreInsightsEvent.ShowPermissionsPopup -> onShowPermissionsPopup()
            ScoreInsightsEvent.ShowPolicyChangesPopup -> onShowPolicyChangesPopup()
            ScoreInsightsEvent.ShowRenewalForecastSurvey -> onShowRenewalForecastSurvey()
            ScoreInsightsEvent.ShowPriceBeforeSense -> onShowPriceBeforeSense()
            else -> Unit
        }
    }
}
