/*
 * Renders a dashboard section listing acceleration, braking and cornering insights as bordered
 * rows, each with an icon, label, chevron and an optional colored progress bar. TrackingContent
 * reads the view model's state and only passes the three score pairs to ABCList when the tracking
 * info is the ABC variant. ABCList lays out one HarshItem per category. In each pair the Double
 * sets how full the bar is (out of 100) and the DrivingInsightScore picks its color. Taps go back
 * to the view model through a DashboardClickAction built for each category.
 */
package com.cymenex.zego.feature.dashboard.ui

import android.content.res.Configuration
import android.util.Log
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.dashboard.DashboardClickAction
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.zego.design.compose.util.ZegoPreview
import com.zego.design.compose.util.modifyIf
import com.cymenex.zego.R
import com.cymenex.zego.feature.dashboard.viewmodel.DashboardViewModel
import com.cymenex.zego.feature.dashboard.viewmodel.DrivingInsightScore
import com.cymenex.zego.feature.dashboard.viewmodel.TrackingInfoState

/**
 * Top-level aliases for the generated navigation ids of the three feedback destinations; const is
 * allowed only because these R.id fields are compile-time constants.
 */
const val DESTINATION_ACCELERATION = R.id.navigate_extra_feedback_acceleration
const val DESTINATION_BRAKING = R.id.navigate_extra_feedback_braking
const val DESTINATION_CORNERING = R.id.navigate_extra_feedback_cornering

/**
 * Stacks the three rows in a fixed order with large theme spacing. A null pair still shows the
 * row's icon, label and chevron but leaves out the bar. Every row is clickable, since every
 * callback here is non-null.
 */
@Composable
fun ABCList(
    accelerationItem: Pair<Double, DrivingInsightScore>?,
    brakingItem: Pair<Double, DrivingInsightScore>?,
    corneringItem: Pair<Double, DrivingInsightScore>?,
    onClickAcceleration: () -> Unit,
    onClickBraking: () -> Unit,
    onClickCornering: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(ZegoTheme.spacing.large)
    ) {
        HarshItem(
            label = stringResource(R.string.abc_item_acceleration),
            pair = accelerationItem,
            painter = painterResource(R.drawable.ic_acceleration),
            onClick = onClickAcceleration,
        )
        HarshItem(
            label = stringResource(R.string.abc_item_braking),
            pair = brakingItem,
            painter = painterResource(R.drawable.ic_braking),
            onClick = onClickBraking
        )
        HarshItem(
            label = stringResource(R.string.abc_item_cornering),
            pair = corneringItem,
            painter = painterResource(R.drawable.ic_cornering),
            onClick = onClickCornering
        )
    }
}

/**
 * Shows values 0, 11 and 23, which fill the bars to 0%, 11% and 23%, in both light and night mode.
 */
@Composable
@Preview(showBackground = true)
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
fun ABCListPreview() {
    ZegoPreview {
        ABCList(
            accelerationItem = 0.0 to DrivingInsightScore.GOOD,
            brakingItem = Pair(11.0, DrivingInsightScore.GOOD),
            corneringItem = 23.0 to DrivingInsightScore.GOOD,
            onClickAcceleration = {},
            onClickBraking = {},
            onClickCornering = {},
        )
    }
}

/**
 * Draws one rounded, bordered row. The 56dp header holds the icon, label and trailing chevron, and
 * a 20dp progress strip sits under it when a pair is given. horizontalPadding sets the inset for
 * both the icons and the bar.
 */
@Composable
fun HarshItem(
    label: String,
    pair: Pair<Double, DrivingInsightScore>?,
    modifier: Modifier = Modifier,
    painter: Painter,
    trailingPainter: Painter = painterResource(R.drawable.ic_chevron_right),
    horizontalPadding: Dp = ZegoTheme.spacing.large,
    onClick: (() -> Unit)? = null,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(4.dp))
            .modifyIf(onClick != null) { clickable { onClick?.invoke() } }
            .border(1.dp, ZegoTheme.colors.border, RoundedCornerShape(4.dp))
    ) {
        Column {
            Row(
                modifier = Modifier
                    .height(56.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A null contentDescription marks both icons as decorative, so accessibility
                // services read only the label text.
                Icon(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = horizontalPadding, end = horizontalPadding)
                        .size(ZegoTheme.sizes.iconM),
                    tint = ZegoTheme.colors.iconPrimary
                )
                ZegoText(
                    text = label,
                    style = ZegoTheme.typography.label,
                )
                // The weighted spacer takes up the leftover width and pushes the chevron to the
                // end of the row.
                Spacer(modifier = Modifier.weight(1f))
                Icon(
                    painter = trailingPainter,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = horizontalPadding)
                        .size(ZegoTheme.sizes.iconM),
                    tint = ZegoTheme.colors.iconPrimary,
                )
            }
            if (pair != null) {
                val (progress, score) = pair
                // Because this when is used as an expression it must cover every
                // DrivingInsightScore value. Adding a new score constant breaks compilation here
                // until it gets a color.
                val color = when (score) {
                    DrivingInsightScore.GOOD -> ZegoTheme.colors.positive
                    DrivingInsightScore.AVERAGE -> ZegoTheme.colors.warning
                    DrivingInsightScore.POOR -> ZegoTheme.colors.negative
                }
                Box(
                    modifier = Modifier
                        .height(20.dp)
                        .padding(start = horizontalPadding, end = horizontalPadding)
                ) {
                    // Progress is read as a percentage. For example, 23.0 becomes 0.23, which
                    // fills 23% of the track.
                    LinearProgressIndicator(
                        progress = progress.toFloat() / 100f,
                        modifier = Modifier.fillMaxWidth(),
                        color = color,
                        backgroundColor = ZegoTheme.colors.progressTrack
                    )
                }
            }
        }
    }
}

/**
 * No onClick is passed, so this preview row is not clickable.
 */
@Composable
@Preview(showBackground = true)
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
fun HarshListItemPreview() {
    ZegoPreview {
        HarshItem(
            label = stringResource(R.string.abc_item_acceleration),
            pair = 11.0 to DrivingInsightScore.GOOD,
            painter = painterResource(R.drawable.ic_acceleration)
        )
    }
}

/**
 * Log tag for the empty-state message below.
 */
private const val TAG = "TrackingContent"

/**
 * The default viewModel() gives the DashboardViewModel scoped to the current owner, so this
 * function and other callers share one instance.
 */
@Composable
fun TrackingContent(model: DashboardViewModel = viewModel()) {
    // collectAsState subscribes to the state stream, so every new state recomposes this content
    // with the latest trackingInfoState.
    val trackingInfoState = model.state.collectAsState().value.trackingInfoState

    // Empty only logs and draws nothing. Any state that is neither Empty nor ABC also draws
    // nothing.
    if (trackingInfoState == TrackingInfoState.Empty) {
        Log.d(TAG, "Empty ABC")
    } else if (trackingInfoState is TrackingInfoState.ABC) {
        Column(
            verticalArrangement = Arrangement.Top,
        ) {
            ZegoText(
                modifier = Modifier.padding(bottom = ZegoTheme.spacing.large),
                text = stringResource(R.string.feedback_abc_title),
                style = ZegoTheme.typography.heading
            )
            // Each DashboardClickAction is built from the model and a per-category number, and is
            // passed where a () -> Unit is expected, so it is invoked as a function when its row
            // is tapped.
            ABCList(
                accelerationItem = trackingInfoState.accelerationScore,
                brakingItem = trackingInfoState.brakingScore,
                corneringItem = trackingInfoState.corneringScore,
                onClickAcceleration = DashboardClickAction(model, 8),
                onClickBraking = DashboardClickAction(model, 9),
                onClickCornering = DashboardClickAction(model, 10),
            )
        }
    }
}
