/*
 * Shows a two-tab row above either the driver-score history or the renewal-forecast content, and
 * keeps the selected tab as a remembered index. The index starts at selectedTab's ordinal and
 * moves when a tab is tapped. It picks the content through ScoreInsightsTab.entries, so the title
 * list and the enum must keep the same order. Each content's clicks are forwarded to the matching
 * callbacks, and onRenewalForecastTabShown fires whenever the forecast tab enters composition.
 */
package com.cymenex.zego.feature.insights

import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.cymenex.zego.R
import com.cymenex.zego.feature.insights.driver_score.MibeLorHistoryInsightsContent
import com.cymenex.zego.feature.insights.renewal_forecast.RenewalForecastInsightsContent
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText

/**
 * The driver-score and renewal-forecast tabs, opened on [selectedTab]; the tabs switch in place.
 */
@Composable
internal fun ScoreInsightsAndForecastContent(
    state: ScoreInsightsViewState.WeeklyInsightsAndForecast,
    selectedTab: ScoreInsightsTab,
    onBackClick: () -> Unit,
    onMibeLorSurveyClick: () -> Unit,
    onPermissionsClick: () -> Unit,
    onAccidentsClick: () -> Unit,
    onPolicyChangesClick: () -> Unit,
    onDisclosureClick: () -> Unit,
    onRenewalQuoteClick: () -> Unit,
    onBarChartTap: () -> Unit,
    onRenewalSurveyClick: () -> Unit,
    onRenewalForecastTabShown: () -> Unit = {},
) {
    // remember has no key, so a later selectedTab argument does not change the tab; only taps do.
    val selected = remember { mutableStateOf(selectedTab.ordinal) }
    val onSelect = TabSelectionHandler(selected)
    TabRow(
        selectedTabIndex = selected.value,
        backgroundColor = ZegoTheme.colors.tabsBackground,
        contentColor = ZegoTheme.colors.tabSelectedContent,
    ) {
        listOf(R.string.score_insights_tab_driver_score, R.string.score_insights_tab_renewal_forecast).forEachIndexed { index, title ->
            Tab(selected = index == selected.value, onClick = { onSelect(index) }, text = { ZegoText(stringResource(title)) })
        }
    }
    // The effect sits inside the if, so it runs each time the forecast tab becomes selected, not
    // just once per screen.
    if (selected.value == ScoreInsightsTab.RenewalForecast.ordinal) LaunchedEffect(Unit) { onRenewalForecastTabShown() }
    // Index i selects entries[i]; an index past the last entry would throw
    // IndexOutOfBoundsException.
    when (ScoreInsightsTab.entries[selected.value]) {
        ScoreInsightsTab.MibeLor -> MibeLorHistoryInsightsContent(
            state.weeklyInsightsState,
            onFirstAction = onBarChartTap,
            onSecondAction = onMibeLorSurveyClick,
        )
        ScoreInsightsTab.RenewalForecast -> RenewalForecastInsightsContent(
            state.forecastState,
            onFactorClick = onPermissionsClick,
            onFactorDetailsClick = onAccidentsClick,
            onFactorInfoClick = onPolicyChangesClick,
            onSavingsBannerClick = onDisclosureClick,
            onSubmitFeedbackClick = onRenewalSurveyClick,
            onRenewalTileClick = onRenewalQuoteClick,
        )
    }
}
