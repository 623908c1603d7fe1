/*
 * Renders the score insights screen body as the content lambda of a scaffold, taking the scaffold
 * padding as its argument. The body is a scrollable column with a fixed title, followed by content
 * chosen by the view state variant. The combined weekly-and-forecast variant receives every
 * callback, while the weekly-only and renewal-only variants get subsets. The disclosure callback
 * is wrapped together with the current state before it is passed down.
 */
package com.cymenex.zego.feature.insights

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.cymenex.zego.R
import com.cymenex.zego.coreui.composable.LoadingScreen
import com.cymenex.zego.feature.insights.driver_score.MibeLorHistoryInsightsContent
import com.cymenex.zego.feature.insights.renewal_forecast.RenewalForecastInsightsContent

/**
 * Holds one snapshot of state, selected tab and callbacks, all read-only, so showing a different
 * state or tab needs a new instance.
 */
internal class ScoreInsightsContentLambda(
    private val state: ScoreInsightsViewState,
    private val onBackClick: () -> Unit,
    private val onMibeLorSurveyClick: () -> Unit,
    private val selectedTab: ScoreInsightsTab,
    private val onPermissionsClick: () -> Unit,
    private val onAccidentsClick: () -> Unit,
    private val onPolicyChangesClick: () -> Unit,
    private val onRenewalQuoteClick: () -> Unit,
    private val onBarChartTap: () -> Unit,
    private val onRenewalSurveyClick: () -> Unit,
    private val onDisclosureClick: (scoreTarget: Int, discount: Int) -> Unit,
    private val onRenewalForecastTabShown: () -> Unit
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(modifierScaffold: PaddingValues) {
        // Padding comes after verticalScroll in the chain, so the scaffold insets belong to the
        // scrolled content and move with it. rememberScrollState keeps the scroll position across
        // recompositions.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxWidth()
                .padding(modifierScaffold),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title is drawn for every state, including Loading and unmatched ones, above
            // whatever the when block adds.
            ZegoText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = ZegoTheme.spacing.contentPadding)
                    .padding(top = ZegoTheme.spacing.titlePadding),
                text = stringResource(R.string.score_insights_title),
                style = ZegoTheme.typography.title,
            )
            // States with no listed branch fall to else and show only the title.
            when (state) {
                is ScoreInsightsViewState.Loading -> LoadingScreen()
                is ScoreInsightsViewState.WeeklyInsightsState -> {
                    // The first action is bound to the bar-chart tap and the second to
                    // onMibeLorSurveyClick.
                    MibeLorHistoryInsightsContent(
                        state = state,
                        onFirstAction = onBarChartTap,
                        onSecondAction = onMibeLorSurveyClick
                    )
                }
                is ScoreInsightsViewState.WeeklyInsightsAndForecast -> {
                    // This is the only branch that uses selectedTab, onBackClick and
                    // onRenewalForecastTabShown. The disclosure callback is wrapped with this
                    // state in WeeklyForecastCallback.
                    ScoreInsightsAndForecastContent(
                        state = state,
                        selectedTab = selectedTab,
                        onBackClick = onBackClick,
                        onMibeLorSurveyClick = onMibeLorSurveyClick,
                        onPermissionsClick = onPermissionsClick,
                        onAccidentsClick = onAccidentsClick,
                        onPolicyChangesClick = onPolicyChangesClick,
                        onDisclosureClick = WeeklyForecastCallback(state, onDisclosureClick),
                        onRenewalQuoteClick = onRenewalQuoteClick,
                        onBarChartTap = onBarChartTap,
                        onRenewalSurveyClick = onRenewalSurveyClick,
                        onRenewalForecastTabShown = onRenewalForecastTabShown,
                    )
                }
                is ScoreInsightsViewState.RenewalForecastState -> {
                    // Factor, factor-details and factor-info clicks map to the permissions,
                    // accidents and policy-changes callbacks. The disclosure callback is wrapped
                    // with this state in RenewalForecastCallback.
                    RenewalForecastInsightsContent(
                        state = state,
                        onFactorClick = onPermissionsClick,
                        onFactorDetailsClick = onAccidentsClick,
                        onFactorInfoClick = onPolicyChangesClick,
                        onSavingsBannerClick = RenewalForecastCallback(state, onDisclosureClick),
                        onSubmitFeedbackClick = onRenewalSurveyClick,
                        onRenewalTileClick = onRenewalQuoteClick,
                    )
                }
                else -> Unit
            }
        }
    }
}
