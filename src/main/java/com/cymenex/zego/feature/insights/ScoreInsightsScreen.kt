/*
 * Builds the score insights screen in Compose. ScoreInsightsScreen gets its view model from Hilt,
 * collects the model's state and passes it to ScoreInsightsContent, which lays out a Scaffold with
 * a back-arrow top bar and hands the body to ScoreInsightsContentLambda. User actions take an
 * indirect path: each content callback is an emitter built around the view model, and the model's
 * viewEvents flow is collected into ScoreInsightsEventCollector, which calls the navigation
 * lambdas the caller supplied. The preview renders the content alone in the Loading state.
 */
package com.cymenex.zego.feature.insights

import android.content.res.Configuration
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.util.ZegoPreview
import com.cymenex.zego.coreui.base.ToolbarItemClicked
import com.cymenex.zego.feature.toolbar.ToolbarActions

/**
 * Stateless, so it can run without a view model. Only onBackClick and onRenewalForecastTabShown
 * have defaults; every other callback must be supplied.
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

    // ScoreInsightsContentLambda returns a function, which is invoked at once with the Scaffold's
    // padding so the body is laid out below the top bar.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { topAppBar(onBackClick, onToolbarItemClick) },
        backgroundColor = ZegoTheme.colors.background,
        content = {
            ScoreInsightsContentLambda(
                state, onBackClick, onMibeLorSurvey, tab, onPermissionsClick, onAccidentsAndClaimsClick,
                onPolicyChangesClick, onRenewalQuoteTileClick, onBarChartTap, onRenewalForecastSurveyCta, onDisclosureClick,
                onRenewalForecastTabShown,
            )(it)
        }
    )
}

/**
 * The screen's top bar: a back arrow and the toolbar's actions.
 */
@Composable
private fun topAppBar(onBackClick: () -> Unit, onToolbarItemClick: (ToolbarItemClicked) -> Unit) = TopAppBar(
    title = {},
    navigationIcon = { IconButton(onClick = onBackClick) { Icon(Icons.Default.ArrowBack, contentDescription = null) } },
    actions = { ToolbarActions(onToolbarItemClick) },
    backgroundColor = ZegoTheme.colors.background,
    contentColor = ZegoTheme.colors.textPrimary,
)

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
    // Reading state.value below subscribes this composable, so every new state from the model
    // triggers a recomposition.
    val state = model.state.collectAsState()

    // Keyed on Unit, the collection starts once when the screen enters composition and is
    // cancelled when it leaves. Callbacks passed in on later recompositions are never seen by the
    // collector.
    LaunchedEffect(Unit) {
        // The arguments are positional, so their order must match the collector's parameters.
        // Swapping two callbacks of the same type would still compile.
        model.viewEvents.collect(
            ScoreInsightsEventCollector(
                onBack,
                onAccidentsAndClaims,
                onChartRangeChange,
                onMibeLorSurvey,
                onDisclosure,
                onPolicyChanges,
                onRenewalForecastSurvey,
                onNavigate,
            )
        )
    }
    // onBack, onChartRangeChange and onDisclosure reach the collector only, so they run only after
    // the model emits a matching event. onToolbarItemClick is the one caller callback passed
    // straight through.
    ScoreInsightsContent(
        state = state.value,
        tab = tab,
        onBackClick = BackClickedEmitter(model),
        onToolbarItemClick = onToolbarItemClick,
        onBarChartTap = BarChartTappedEmitter(model),
        onMibeLorSurvey = MibeLorSurveyCtaEmitter(model),
        onPermissionsClick = PermissionsClickedEmitter(model),
        onAccidentsAndClaimsClick = AccidentsAndClaimsClickedEmitter(model),
        onPolicyChangesClick = PolicyChangesClickedEmitter(model),
        onDisclosureClick = DisclosureClickedEmitter(model),
        onRenewalForecastSurveyCta = RenewalForecastSurveyCtaEmitter(model),
        onRenewalForecastTabShown = RenewalForecastTabShownEmitter(model),
        onRenewalQuoteTileClick = RenewalQuoteTileClickedEmitter(model),
    )
}

/**
 * The two Preview annotations render the same content in light and night mode.
 */
@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun ScoreInsightsScreenPreview() {
    ZegoPreview {
        // onBackClick and onRenewalForecastTabShown are left out here and fall back to their empty
        // defaults.
        ScoreInsightsContent(
            state = ScoreInsightsViewState.Loading,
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
