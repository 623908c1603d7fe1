/*
 * Draws a score card with a dial, needle, score number, label and details hint. A remembered state
 * chooses `rankFrom` or `rankTo`. The chosen bucket feeds one animated progress value, which sets
 * the needle angle, and the same bucket gives the number and label text. labelRes maps each bucket
 * kind to its label string.
 */
package com.zego.design.compose.gauge

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zego.design.commons.R
import com.zego.design.compose.styling.ZegoTheme

/**
 * The score card: the gauge's needle points at [rankTo]'s progress (0 far left, 1 far right). With
 * [animate] it starts at [rankFrom] and swings over once DelayedNewScore switches to the new score.
 */
@Composable
fun Gauge(
    rankFrom: GaugeScoreBucket,
    rankTo: GaugeScoreBucket,
    animate: Boolean = false,
    onClickScore: () -> Unit = {},
    onClickDetails: () -> Unit = {},
    onInfoClick: () -> Unit = {},
) {
    val colors = ZegoTheme.colors
    val spacing = ZegoTheme.spacing
    val typography = ZegoTheme.typography
    // Keyed on all three inputs, so new inputs reset the state. With `animate` it goes back to the
    // old score; without it, it goes straight to the new one.
    val shown = remember(rankFrom, rankTo, animate) {
        mutableStateOf<ScoreState>(if (animate) ScoreState.OldScore else ScoreState.NewScore)
    }
    // The effect is composed only while `animate` holds. It restarts when either bucket changes
    // and is cancelled if `animate` turns false.
    if (animate) LaunchedEffect(rankFrom, rankTo) { DelayedNewScore(shown) }
    // The needle and both texts read this one bucket, so the number and label switch at the moment
    // the needle starts to move.
    val bucket = if (shown.value == ScoreState.NewScore) rankTo else rankFrom
    // On first composition the value starts at its target without animating. Later changes take
    // 800ms. Example: progress 0.2 to 0.8 sweeps the needle from -54° to 54°.
    val progress by animateFloatAsState(bucket.progress, tween(800), label = "gauge")

    // The card fills the width and is at least 272dp tall, with 4dp corners and the theme's card
    // padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colors.cardBackground, RoundedCornerShape(4.dp))
            .defaultMinSize(minHeight = 272.dp)
            .padding(spacing.cardPadding)
    ) {
        // This is the only element that calls `onInfoClick`.
        Image(
            modifier = Modifier.clickable(onClick = onInfoClick),
            painter = painterResource(R.drawable.ic_support),
            colorFilter = ColorFilter.tint(colors.iconTint),
            contentDescription = stringResource(R.string.action_info),
        )
        // The dial and needle are stacked centred, and a click anywhere on the dial calls
        // `onClickScore`.
        Box(
            modifier = Modifier.align(Alignment.CenterHorizontally).clickable(onClick = onClickScore),
            contentAlignment = Alignment.Center,
        ) {
            Image(painter = painterResource(R.drawable.new_gauge), contentDescription = "gauge")
            // Maps progress 0 to -90°, 0.5 to 0° and 1 to 90°. The clamp keeps an out-of-range
            // progress from pointing past either end.
            Image(
                modifier = Modifier.rotate(-90f + 180f * progress.coerceIn(0f, 1f)),
                painter = painterResource(R.drawable.new_gauge_arrow),
                contentDescription = null,
            )
        }
        // The number is not animated; it changes at once when the bucket switches.
        Text(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            text = bucket.score.toString(),
            color = colors.textPrimary,
            style = typography.headline,
        )
        Text(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            text = stringResource(bucket.labelRes()),
            color = colors.textPrimary,
            style = typography.title,
        )
        // The padding follows clickable, so the top gap is part of the area that calls
        // `onClickDetails`.
        Text(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .clickable(onClick = onClickDetails)
                .padding(top = spacing.small),
            text = stringResource(R.string.gauge_score_updates_overnight),
            color = colors.textSecondary,
            style = typography.body,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * An expression `when` with no else must be exhaustive, so any new GaugeScoreBucket kind needs a
 * branch here.
 */
private fun GaugeScoreBucket.labelRes(): Int = when (this) {
    is GaugeScoreBucket.HighRisk -> R.string.gauge_zego_high_risk
    is GaugeScoreBucket.Fair -> R.string.gauge_zego_fair
    is GaugeScoreBucket.Good -> R.string.gauge_zego_good
    is GaugeScoreBucket.Great -> R.string.gauge_zego_great
    is GaugeScoreBucket.Excellent -> R.string.gauge_zego_excellent
}
