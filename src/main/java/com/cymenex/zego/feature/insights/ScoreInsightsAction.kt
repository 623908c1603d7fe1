/*
 * Lists the user actions the insights screen can emit. Because the interface is sealed, any when
 * over it, as in ScoreInsightsAnalyticsHandler, must cover every variant. Only two variants carry
 * data: the disclosure target and discount, and the four scores reported when a target is reached.
 */
package com.cymenex.zego.feature.insights

sealed interface ScoreInsightsAction {
    data class DisclosureClicked(
        val scoreTarget: Int,
        val discount: Int
    ) : ScoreInsightsAction
    data class TargetReachedShown(
        val accelerationScore: Double,
        val brakingScore: Double,
        val corneringScore: Double,
        val score: Double
    ) : ScoreInsightsAction
    object MibeLorSurveyCtaClicked : ScoreInsightsAction
    object PermissionsClicked : ScoreInsightsAction
    object AccidentsAndClaimsClicked : ScoreInsightsAction
    object PolicyChangesClicked : ScoreInsightsAction
    object BackClicked : ScoreInsightsAction
    object BarChartTapped : ScoreInsightsAction
    object RenewalForecastTabShown : ScoreInsightsAction
    object RenewalForecastSurveyCtaClicked : ScoreInsightsAction
    object RenewalQuoteTileClicked : ScoreInsightsAction
}
