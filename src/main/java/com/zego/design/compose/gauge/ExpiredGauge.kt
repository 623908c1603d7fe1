/*
 * Draws a rounded card for the expired case: a gauge image covered by a dark vertical gradient, a
 * title over the bottom of the gauge, and a message below it. The image writes its laid-out size
 * into remembered state, and the gradient reads its end point from that state. So the gradient
 * stretches to the image height once the first layout pass has run. In a preview the state starts
 * at a fixed 265 by 165 dp so the gradient looks right at once. Otherwise it starts at zero.
 */
package com.zego.design.compose.gauge

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.zego.design.commons.R
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.util.ZegoPreview

@Composable
fun ExpiredGauge(
    title: String = stringResource(R.string.gauge_title_expired),
    message: String = stringResource(R.string.gauge_message_expired),
) {
    val colors = ZegoTheme.colors
    val spacing = ZegoTheme.spacing
    val typography = ZegoTheme.typography
    val density = LocalDensity.current
    val inspectionMode = LocalInspectionMode.current
    // Inspection mode is true inside a preview; the dp sizes become whole pixels, so at density 2
    // the width 265.dp turns into 530 px.
    val gaugeSizes = if (inspectionMode)
        IntSize(
            density.run { 265.dp.toPx() }.toInt(),
            density.run { 165.dp.toPx() }.toInt()
        )
    else
        IntSize.Zero
    // Remembered so the measured size survives recomposition; while the height is zero, endY
    // equals startY and the gradient has no span until the image reports its size, which triggers
    // a recomposition that rebuilds the brush.
    val gaugeSize = remember { mutableStateOf(gaugeSizes) }
    // Applying a gradiant to the whole gauge
    val gradiant = Brush.verticalGradient(
        0f to Color(0x360F0028),
        0.2f to Color(0x630F0028),
        0.4f to Color(0xD60F0028),
        0.6f to Color(0xFF0F0028),
        1f to Color(0xFF0F0028),
        startY = 0f,
        endY = gaugeSize.value.height.toFloat()
    )
    // Full background
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colors.cardBackground, RoundedCornerShape(4.dp))
            .defaultMinSize(minHeight = 272.dp)
            .padding(spacing.contentPadding)
    ) {
        // This box lets the title overlap the gauge, pinned to its bottom center, instead of
        // stacking below it.
        Box(modifier = Modifier.fillMaxWidth()) {

            // The inner box wraps only the image, so the overlay's matchParentSize covers exactly
            // the image bounds and matches the height used for the gradient.
            Box(
                modifier = Modifier.align(Alignment.Center)
            ) {
                // gauge background image
                Image(
                    modifier = Modifier.onGloballyPositioned {
                    // getting our gauge width and height
                    gaugeSize.value = it.size
                },
                    painter = painterResource(R.drawable.new_gauge),
                    contentDescription = "gauge",
                    contentScale = ContentScale.Fit,
                )

                // apply our gradiant to our gauge
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .background(gradiant)
                )
            }

            // The title sits over the lower part of the gauge, where the gradient stops are most
            // opaque, so the text stays readable over the image.
            Text(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = spacing.contentPadding),
                text = title,
                color = colors.textPrimary,
                style = typography.title,
                textAlign = TextAlign.Center,
            )
        }
        // The message comes after the gauge box in the column and is centered horizontally beneath
        // it.
        Text(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            text = message,
            color = colors.textPrimary,
            style = typography.body,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * The preview relies on the default string resources for the title and message, and inspection
 * mode gives the gauge its fixed starting size.
 */
@Preview
@Composable
fun ExpiredGaugePreview() {
    ZegoPreview {
        ExpiredGauge()
    }
}
