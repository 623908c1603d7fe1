/*
 * Renders the dashboard's score gauge by reading the score state from DashboardViewModel and
 * picking one gauge composable for each kind of state. The state is collected as Compose state, so
 * each new value from the view model recomposes the gauge. Tap handlers are built from the same
 * model plus an index. The states None, Loading and Empty share one placeholder layout, which also
 * has light and dark previews.
 */
package com.cymenex.zego.feature.dashboard.ui

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel

import app.dashboard.DashboardClickAction
import com.zego.design.compose.gauge.CalculatingGauge
import com.zego.design.compose.gauge.ErrorGauge
import com.zego.design.compose.gauge.ExpiredGauge
import com.zego.design.compose.gauge.Gauge
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.zego.design.compose.util.ZegoPreview
import com.cymenex.zego.R
import com.cymenex.zego.feature.dashboard.viewmodel.DashboardViewModel
import com.cymenex.zego.feature.dashboard.viewmodel.ScoreState

@Composable
fun DashboardScoreGauge(model: DashboardViewModel = viewModel()) {
    // collectAsState subscribes to the view model's state for as long as this composable stays in
    // composition, and only the scoreState part of the current value is used.
    val scoreState = model.state.collectAsState().value.scoreState

    // States that carry data are matched with is checks and fixed states with equality; a state
    // that matches no branch draws nothing, since there is no else.
    when {
        // Info shows the score explainer; the other tap is a gauge attempt (insights once scored).
        scoreState is ScoreState.CalculatingGauge ->
            CalculatingGauge(
                onInfoClick = DashboardClickAction(model, 0),
                onLearnClick = DashboardClickAction(model, 1),
            )
        scoreState == ScoreState.InactiveGauge -> ErrorGauge()
        scoreState == ScoreState.ExpiredGauge ->
            ExpiredGauge(
                stringResource(R.string.driver_score_gauge_error_message_expired),
                stringResource(R.string.driver_score_gauge_error_description_expired),
            )
        // The is check smart-casts scoreState, which is what allows reading scoreBucket and
        // isScoreAnimated here; the same bucket is passed as both rankFrom and rankTo.
        scoreState is ScoreState.SuccessGauge ->
            Gauge(
                rankFrom = scoreState.scoreBucket,
                rankTo = scoreState.scoreBucket,
                animate = scoreState.isScoreAnimated,
                onClickScore = DashboardClickAction(model, 2),
                onClickDetails = DashboardClickAction(model, 3),
            )
        scoreState == ScoreState.None ||
            scoreState == ScoreState.Loading ||
            scoreState == ScoreState.Empty -> EmptyGenericContent()
    }
}

@Composable
fun EmptyGenericContent() {
    Column(
        modifier = Modifier.fillMaxWidth().padding(ZegoTheme.spacing.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it and read only the two texts below.
        Image(
            painter = painterResource(R.drawable.ic_brand_syncing),
            contentDescription = null,
        )
        ZegoText(
            text = stringResource(R.string.feedback_empty_dashboard_from_me_title),
            modifier = Modifier.padding(top = ZegoTheme.spacing.large),
            style = ZegoTheme.typography.title,
        )
        ZegoText(
            text = stringResource(R.string.feedback_empty_dashboard_from_me_subtitle),
            modifier = Modifier.padding(top = ZegoTheme.spacing.medium),
            style = ZegoTheme.typography.body,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * The two preview annotations render the placeholder once in the default theme and once in night
 * mode.
 */
@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun PreviewGatheringGenericContent() {
    ZegoPreview {
        EmptyGenericContent()
    }
}
