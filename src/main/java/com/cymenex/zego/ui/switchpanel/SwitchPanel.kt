/*
 * Renders a full-width rounded settings card that pairs a title and subtitle with a switch, or,
 * while loading, shimmering placeholder blocks laid out in the same row and column shape. The
 * shimmer modifier measures its own node after layout and feeds that size back into an endless
 * gradient animation, so the sweep distance scales with each placeholder's width. The previews
 * show the card with loading false and with loading true, each in light and night mode.
 */
package com.cymenex.zego.ui.switchpanel

import android.content.res.Configuration
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.switch_.ZegoSwitch
import com.zego.design.compose.text.ZegoText
import com.zego.design.compose.util.ZegoPreview

/**
 * SwitchPanel keeps no state of its own: the switch shows whatever the caller passes as checked,
 * and toggles go out only through onCheckedChange, so the caller must update checked for the value
 * to change.
 */
@Composable
fun SwitchPanel(
    title: String,
    subtitle: String,
    checked: Boolean,
    loading: Boolean = false,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // Order matters here: clip comes before background so the colour is cut to the rounded
    // corners, and padding comes after background so the spacing sits inside the coloured area,
    // while the caller's modifier sits outside it.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(4.dp))
            .background(ZegoTheme.colors.containerBackground)
            .padding(ZegoTheme.spacing.large)
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(ZegoTheme.spacing.medium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // While loading, the texts and switch are not composed at all, so onCheckedChange
            // cannot fire until loading turns false.
            if (loading) {
                // weight(1f) gives this column all width left after the fixed-size block beside
                // it, so the fillMaxWidth bars stretch only that far.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(18.dp)
                            .shimmer()
                    )

                    Spacer(Modifier.size(ZegoTheme.spacing.xSmall))

                    Box(
                        modifier = Modifier
                            .width(150.dp)
                            .height(18.dp)
                            .shimmer()
                    )

                    Spacer(Modifier.size(ZegoTheme.spacing.xSmall))

                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(18.dp)
                            .shimmer()
                    )
                }
                // Fixed 40 by 25 dp block occupying the switch's slot in the row while loading.
                Box(
                    modifier = Modifier
                        .width(40.dp)
                        .height(25.dp)
                        .shimmer()
                )
            } else {
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    ZegoText(text = title, style = ZegoTheme.typography.subtitle)
                    Spacer(Modifier.size(ZegoTheme.spacing.xSmall))
                    ZegoText(text = subtitle, style = ZegoTheme.typography.body)
                }
                ZegoSwitch(checked, onCheckedChange)
            }
        }
    }
}

// Loading placeholder: a gradient that sweeps horizontally across the measured size.
fun Modifier.shimmer(): Modifier = composed {
    // Size starts at zero, so on the first frame both animation bounds are 0 and the gradient has
    // no length; once onGloballyPositioned stores the measured size, recomposition passes the real
    // width into the animation bounds.
    var size by remember { mutableStateOf(IntSize.Zero) }
    // Because shimmer uses composed, each modified element remembers its own size and transition,
    // so every placeholder animates independently.
    val transition = rememberInfiniteTransition()

    // For a 300 px wide box, the offset runs from -600 to 600 in 1000 ms and then restarts; the
    // 300 px gradient band covers -600 to -300 at the start and 600 to 900 at the end, so it is
    // visible inside the box only for part of each cycle.
    val startOffsetX by transition.animateFloat(
        initialValue = -2 * size.width.toFloat(),
        targetValue = 2 * size.width.toFloat(),
        animationSpec = infiniteRepeatable(
            animation = tween(1000),
        )
    )

    // Outside the band the gradient clamps to its edge colours, which are the same light grey, so
    // the box shows plain grey when the dark stripe is off-screen.
    background(
        brush = Brush.linearGradient(
            colors = listOf(
                Color(0xFFD3D3D3), Color(0xFF7E7D7D), Color(0xFFD3D3D3)
            ),
            start = Offset(startOffsetX, 0f),
            end = Offset(startOffsetX + size.width.toFloat(), size.height.toFloat())
        )
    ).onGloballyPositioned {
        // Runs after each layout; because mutableStateOf compares values, storing an unchanged
        // size does not trigger another recomposition.
        size = it.size
    }
}

/**
 * The two Preview annotations render this card once in the default mode and once with night mode
 * on.
 */
@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun SwitchPanelPreview() {
    ZegoPreview {
        SwitchPanel(
            title = "Send transaction receipt by email",
            subtitle = "You'll receive an email notification every time this policy pays out a claim.",
            checked = true,
            onCheckedChange = {},
            modifier = Modifier.padding(ZegoTheme.spacing.medium)
        )
    }
}

@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun SwitchDisabledPanelPreview() {
    ZegoPreview {
        SwitchPanel(
            title = "Disabled option",
            subtitle = "Security essential. This setting can't be disabled",
            checked = true,
            loading = false,
            onCheckedChange = {},
            modifier = Modifier.padding(ZegoTheme.spacing.medium)
        )
    }
}

@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun SwitchLoadingPanelPreview() {
    ZegoPreview {
        // With loading true, only the shimmer placeholders appear, so the title and subtitle
        // passed here are never shown.
        SwitchPanel(
            title = "Disabled option",
            subtitle = "Security essential. This setting can't be disabled",
            checked = true,
            loading = true,
            onCheckedChange = {},
            modifier = Modifier.padding(ZegoTheme.spacing.medium)
        )
    }
}
