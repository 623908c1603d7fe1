package com.cymenex.zego.feature.insights

import android.content.res.Configuration
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.util.ZegoPreview
import com.cymenex.zego.coreui.base.ToolbarItemClicked

/**
 * This takes state and callbacks only, with no view model, so previews can render it with fixed
 * data.
 */
@Composable
fun ScoreInsightsContent(
    state: ScoreInsightsViewState,
    tab: ScoreInsightsTab,
    onBackClick: () -> Unit = {},
    onToolbarItemClick: (ToolbarItemClicked) -> Unit,
    onBarChartTap: () -> Unit,
    onMibeLorSurvey: () -> Unit,
    onPermissionsClick: () -> Unit,
    onAccidentsAndClaimsClick: () -> Unit,
    onPolicyChangesClick: () -> Unit,
    onDisclosureClick: (width: Int, height: Int) -> Unit,
    onRenewalForecastSurveyCta: () -> Unit,
    onRenewalForecastTabShown: () -> Unit = {},
    onRenewalQuoteTileClick: () -> Unit,
) {

    // The Column scrolls vertically and measures its children with unbounded height. Sections
    // inside it must not fill max height or nest another vertical scroller.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { topAppBar(onBackClick, onToolbarItemClick) },
        backgroundColor = ZegoTheme.colors.background,
        content = {
            Column(
                Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
            ) {
                // The Data and ZegoScoreOnly states share DataSection, which receives the state
                // itself. In that call, positional arguments follow named ones, so the named ones
                // must stay in their declared positions.
                when (state) {
                    is ScoreInsightsViewState.Loading -> LoadingSection(
                        onAccidentsAndClaimsClick,
                        onPermissionsClick,
                        onPolicyChangesClick,
                    )

                    is ScoreInsightsViewState.Data,
                    is ScoreInsightsViewState.ZegoScoreOnly -> DataSection(
                        state,
                        tab,
                        onBarChartTap,
                        onMibeLorSurvey,
                        onAccidentsAndClaimsClick,
                        onPermissionsClick,
                        onPolicyChangesClick,
                        onRenewalForecastTabShown,
                        onRenewalForecastSurveyCta = onRenewalForecastSurveyCta,
                        onRenewalQuoteTileClick = onRenewalQuoteTileClick,
                        onDisclosureClick,
                    )

                    is ScoreInsightsViewState.Error -> ErrorContent(state)
                }
            }
        }
    )
}

@Composable
fun ScoreInsightsScreen(
    model: ScoreInsightsViewModel = hiltViewModel(),
    tab: ScoreInsightsTab,
    onBack: () -> Unit,
    onNavigate: () -> Unit,
    onMibeLorSurvey: () -> Unit,
    onAccidentsAndClaims: () -> Unit,
    onPolicyChanges: () -> Unit,
    onRenewalForecastSurvey: () -> Unit,
    onChartRangeChange: (width: Int, height: Int) -> Unit,
    onDisclosure: () -> Unit,
    onToolbarItemClick: (ToolbarItemClicked) -> Unit,
) {
    val state = model.state.collectAsState()

    // The key is Unit, so collection starts once per entry into composition and is not restarted
    // on recomposition. The callbacks captured on the first launch stay in use.
    LaunchedEffect(Unit) {
        // The arguments are positional, so their order must match collectInto's parameters.
        // Swapping two callbacks of the same type would still compile.
        model.viewEvents.collectInto(
            onNavigate,
            onAccidentsAndClaims,
            onChartRangeChange,
            onBack,
            onMibeLorSurvey,
            onPolicyChanges,
            onRenewalForecastSurvey,
            onDisclosure
        )
    }
    // User actions go to the view model, and navigation reaches the caller only through
    // viewEvents. onToolbarItemClick is the exception: it is passed straight through.
    ScoreInsightsContent(
        state = state.value,
        tab = tab,
        onBackClick = model::onBackClick,
        onToolbarItemClick = onToolbarItemClick,
        onBarChartTap = model::onBarChartTap,
        onMibeLorSurvey = model::onMibeLorSurveyClick,
        onPermissionsClick = model::onPermissionsClick,
        onAccidentsAndClaimsClick = model::onAccidentsAndClaimsClick,
        onPolicyChangesClick = model::onPolicyChangesClick,
        onDisclosureClick = model::onDisclosureClick,
        onRenewalForecastSurveyCta = model::onRenewalForecastSurveyCta,
        onRenewalForecastTabShown = model::onRenewalForecastTabShown,
        onRenewalQuoteTileClick = model::onRenewalQuoteTileClick,
    )
}

/**
 * One preview renders in light mode and one in night mode.
 */
@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun ScoreInsightsScreenPreview() {
    ZegoPreview {
        // onBackClick and onRenewalForecastTabShown are left at their no-op defaults.
        ScoreInsightsContent(
            state = ScoreInsightsViewState.Data.previewData(),
            tab = ScoreInsightsTab.MibeLor,
            onToolbarItemClick = {},
            onBarChartTap = {},
            onAccidentsAndClaimsClick = {},
            onPolicyChangesClick = {},
            onPermissionsClick = {},
            onMibeLorSurvey = {},
            onDisclosureClick = { _, _ -> },
            onRenewalForecastSurveyCta = {},
            onRenewalQuoteTileClick = {},
        )
    }
}
