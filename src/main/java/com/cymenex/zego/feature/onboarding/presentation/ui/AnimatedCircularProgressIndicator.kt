/*
 * Shows an onboarding step indicator: a "step/stepCount" label centred over a ring made of a thin
 * full-circle track and a thicker arc whose sweep animates toward step/stepCount. The composable
 * converts the Dp stroke widths to pixels and keeps one Animatable across recompositions. It
 * restarts the animation whenever the ratio changes and draws both arcs through one private
 * helper, which insets each arc by half its stroke width.
 */
package com.cymenex.zego.feature.onboarding.presentation.ui

import android.content.res.Configuration
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.progressSemantics
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.zego.design.compose.util.ZegoPreview

@Composable
internal fun AnimatedCircularProgressIndicator(
    modifier: Modifier = Modifier,
    step: Int,
    stepCount: Int,
    diameter: Dp = 48.dp,
    trackStrokeWidth: Dp = 2.dp,
    indicatorStrokeWidth: Dp = 4.dp,
    indicatorColor: Color = ZegoTheme.colors.progressIndicator,
    trackColor: Color = ZegoTheme.colors.progressTrack,
) {
    val density = LocalDensity.current

    val trackStroke = Stroke(
        width = with(density) { trackStrokeWidth.toPx() },
        cap = StrokeCap.Round,
        join = StrokeJoin.Round,
    )

    val indicatorStroke = Stroke(
        width = with(density) { indicatorStrokeWidth.toPx() },
        cap = StrokeCap.Round,
        join = StrokeJoin.Round,
    )

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        ProgressStatus(step = step, stepCount = stepCount)
        // Starting at zero makes the first display sweep in from empty, and remember lets later
        // step changes animate from the current value instead of restarting at zero.
        val animatable = remember { Animatable(0.0f) }

        // step is converted to Float before dividing to avoid integer division, so step 1 of 5
        // gives 0.2 rather than 0; a stepCount of zero gives an infinite or NaN ratio.
        val progress = step.toFloat() / stepCount

        // Animate towards the new progress whenever it changes
        LaunchedEffect(progress) {
            // Keying on progress cancels any running animation and starts a new one from the
            // current value each time the ratio changes.
            animatable.animateTo(step.toFloat() / stepCount)
        }

        // Draw the circular progress bar
        Canvas(
            modifier = Modifier
                .progressSemantics(progress)
                .size(diameter),
        ) {
            drawCircularProgressIndicator(this, 0f, 360f, trackColor, trackStroke)
            // -90 degrees starts the arc at the top; 0.2 progress sweeps 72 degrees clockwise over
            // the track drawn just before it.
            drawCircularProgressIndicator(this, -90f, animatable.value * 360f, indicatorColor, indicatorStroke)
        }
    }
}

@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun AnimatedCircularProgressIndicatorPreview() {
    ZegoPreview {
        AnimatedCircularProgressIndicator(
            step = 1,
            stepCount = 5,
        )
    }
}


@Composable
private fun ProgressStatus(
    step: Int,
    stepCount: Int,
    modifier: Modifier = Modifier,
) {
    // The label is the raw numbers, for example "1/5".
    ZegoText(
        modifier = modifier,
        text = "$step/$stepCount",
        style = ZegoTheme.typography.progressStatus,
    )
}


private fun drawCircularProgressIndicator(
    scope: DrawScope,
    startAngle: Float,
    sweep: Float,
    color: Color,
    stroke: Stroke,
) {
    // Strokes are centred on the path, so insetting by half the width keeps the stroke inside the
    // canvas: a 48dp canvas with a 4dp stroke gives a 44dp arc box at a 2dp offset. Only the width
    // is read, which matches the square size(diameter) canvas.
    val diameterOffset = stroke.width / 2
    val arcDimen = scope.size.width - 2 * diameterOffset
    scope.drawArc(
        color = color,
        startAngle = startAngle,
        sweepAngle = sweep,
        useCenter = false,
        topLeft = Offset(diameterOffset, diameterOffset),
        size = Size(arcDimen, arcDimen),
        style = stroke,
    )
}
