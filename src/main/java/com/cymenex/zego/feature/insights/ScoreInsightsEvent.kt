/*
 * Names the one-off events of the score insights screen. Only the disclosure popup event carries
 * data, a score target and a discount.
 */
package com.cymenex.zego.feature.insights

/** One-shot events of the score insights screen, handled by ScoreInsightsEventCollector. */
sealed interface ScoreInsightsEvent {
    object NavigateBack : ScoreInsightsEvent
    object ShowAccidentsPopup : ScoreInsightsEvent
    data class ShowDisclosurePopup(val scoreTarget: Int, val discount: Int) : ScoreInsightsEvent
    object ShowMibeLorSurvey : ScoreInsightsEvent
    object ShowPermissionsPopup : ScoreInsightsEvent
    object ShowPolicyChangesPopup : ScoreInsightsEvent
    object ShowRenewalForecastSurvey : ScoreInsightsEvent
    object ShowPriceBeforeSense : ScoreInsightsEvent
}
