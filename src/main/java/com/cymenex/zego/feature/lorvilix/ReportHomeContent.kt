/*
 * Renders the incident-report home screen. The public composable gets a view model, starts a
 * one-shot event collector and passes the collected state and action callbacks to a stateless
 * private overload. That overload shows policy content, a centered progress bar or an error with
 * retry, all inside a collapsible scaffold. Taps flow back only as view actions emitted on the
 * model (reload or report incident), so the stateless pieces hold no state of their own and can be
 * previewed with fixed states.
 */
package com.cymenex.zego.feature.lorvilix

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.zego.design.compose.button.ButtonSize
import com.zego.design.compose.button.ButtonStyle
import com.zego.design.compose.button.ZegoButton
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.cymenex.zego.R
import com.cymenex.zego.coreui.base.ToolbarItemClicked
import com.cymenex.zego.feature.toolbar.CollapsiblePageScaffold
import lorvilix.lambdas.ReportHomeEventCollector

@Composable
internal fun ReportHomeContent(
    model: ReportHomeViewModel = hiltViewModel(),
    onToolbarItemClicked: (ToolbarItemClicked) -> Unit,
    onLink: (url: String) -> Unit,
) {
    // Keyed on Unit, so the collector is created and invoked once when this composable enters
    // composition, and its coroutine is cancelled when it leaves; recompositions do not restart
    // it.
    LaunchedEffect(Unit) {
        ReportHomeEventCollector(model, onLink)()
    }
    // collectAsState observes the model's state flow, so each new state value recomposes this call
    // with the matching branch.
    ReportHomeContent(
        state = model.state.collectAsState().value,
        onToolbarItemClicked = onToolbarItemClicked,
        onRetry = { model.emitAction(ReportHomeViewAction.ReloadPolicies) },
        onReportIncident = { model.emitAction(ReportHomeViewAction.ReportIncident) },
    )
}

/**
 * Because this overload takes only plain state and lambdas, the preview can drive it without a
 * view model.
 */
@Composable
private fun ReportHomeContent(
    state: ReportHomeViewState,
    onToolbarItemClicked: (ToolbarItemClicked) -> Unit,
    onRetry: () -> Unit,
    onReportIncident: () -> Unit,
) {
    CollapsiblePageScaffold(
        title = stringResource(id = R.string.report_header),
        onItemClicked = onToolbarItemClicked,
    ) {
        // Any HasPolicies subtype, including NoClaims, goes to the policy branch; Loading and
        // Error are matched as single values.
        when (state) {
            is ReportHomeViewState.HasPolicies -> PoliciesAvailableContent(state, onReportIncident)
            ReportHomeViewState.Loading -> CenterProgressBar()
            ReportHomeViewState.Error -> ErrorContent(onRetry)
        }
    }
}

@Composable
private fun PoliciesAvailableContent(
    state: ReportHomeViewState.HasPolicies,
    onReportIncident: () -> Unit,
) {
    Column(
        modifier = Modifier.padding(horizontal = ZegoTheme.spacing.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The explanatory text appears only for NoClaims. Its weight of 1 makes it fill the
        // column's leftover height, which pushes the report button to the bottom. For other
        // HasPolicies states the button is the only child and sits at the top.
        if (state is ReportHomeViewState.NoClaims) {
            NoIncidentReportContent(modifier = Modifier.weight(1f))
        }
        // Always enabled, so reporting is offered in every HasPolicies state.
        ZegoButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = ZegoTheme.spacing.medium),
            text = stringResource(id = R.string.report_button_report_incident),
            size = ButtonSize.Large,
            style = ButtonStyle.Primary,
            enabled = true,
            onClick = onReportIncident,
        )
    }
}

@Composable
private fun ErrorContent(onRetry: () -> Unit) {
    // fillMaxSize with centered arrangement places the message and retry button in the middle of
    // the scaffold's content area.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(all = ZegoTheme.spacing.medium),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ZegoText(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.report_error_no_policies),
            style = ZegoTheme.typography.body,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(24.dp))
        // In the public overload, onRetry emits ReloadPolicies on the model.
        ZegoButton(
            text = stringResource(id = R.string.global_retry),
            onClick = onRetry,
        )
    }
}

/**
 * Rendered once for each state supplied by ReportHomeContentPreviewProvider.
 */
@ZegoLightDarkPreview
@Composable
private fun ReportHomeContentPreview(@PreviewParameter(ReportHomeContentPreviewProvider::class) state: ReportHomeViewState) {
    ReportHomeContent(
        state = state,
        onToolbarItemClicked = {},
        onRetry = {},
        onReportIncident = {},
    )
}

@Composable
private fun NoIncidentReportContent(modifier: Modifier = Modifier) {
    // The scroll sits here rather than on the parent, so long text scrolls within the weighted
    // area while the report button stays fixed below it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ZegoText(
            modifier = Modifier
                .wrapContentWidth()
                .padding(bottom = ZegoTheme.spacing.large),
            text = stringResource(R.string.report_no_report_details_title),
            style = ZegoTheme.typography.title,
        )
        BulletItem(
            text = stringResource(R.string.report_no_report_details_first),
        )
        BulletItem(
            modifier = Modifier.padding(top = ZegoTheme.spacing.medium),
            text = stringResource(R.string.report_no_report_details_second),
        )
    }
}

@Composable
private fun BulletItem(
    text: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // A null content description marks the bullet as decorative, so accessibility services
        // read only the text.
        Icon(
            painter = painterResource(id = R.drawable.ic_bullet),
            contentDescription = null,
        )
        // fillMaxWidth lets the text take the rest of the row after the icon and wrap there.
        ZegoText(
            modifier = Modifier.fillMaxWidth(),
            text = text,
            style = ZegoTheme.typography.body,
        )
    }
}
