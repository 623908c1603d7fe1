/*
 * Renders a list of cards as an animated vertical stack, with one card on top and a few more
 * peeking out behind it. VerticalStack keeps a shared index and gives each card the position index
 * plus its list index. Each card's callback lowers that index and reports it through onSelect.
 * StackItem runs one transition on position to drive scale, offset, elevation and colour, and
 * shows only positions 0 until shown.
 */
package com.zego.design.compose.verticalstack

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.zego.design.compose.styling.BaseColor
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.util.dynamicColorOf
import com.zego.design.compose.util.ZegoPreview

@Composable
fun VerticalStack(
    list: List<BannerItem>,
    initIndex: Int = 0,
    shown: Int = 3,
    onSelect: (index: Int) -> Unit = {}
) {

    // Changing index moves every card at once. With index -1, card 0 sits at position -1 and is
    // hidden, while card 1 moves to position 0 and is on top.
    var index by remember { mutableStateOf(initIndex) }
    Box(contentAlignment = Alignment.Center) {
        list.forEachIndexed { currIndex, item ->
            Box(
                modifier = Modifier.zIndex(-currIndex.toFloat())
            ) {
                StackItem(
                    position = index + currIndex,
                    shown = shown,
                    baseColor = item.baseColor
                ) { modifier, color, isTop ->
                    item.itemContent(modifier, color, isTop) {
                        // Moves every card one place up the stack
                        index -= 1
                        // onSelect receives the index after the decrement.
                        onSelect(index)
                    }
                }
            }
        }
    }


}

@OptIn(ExperimentalAnimationApi::class)
@Composable
fun StackItem(
    position: Int,
    shown: Int,
    baseColor: Color = dynamicColorOf(ZegoTheme.colors.stackBase, BaseColor.stackTint),
    colors: List<Color> = listOf(
        dynamicColorOf(BaseColor.stackTint, BaseColor.stackShade),
        BaseColor.stackShade
    ),
    animationDuration: Int = 500,
    content: @Composable (modifier: Modifier, color: Color, isTop: Boolean) -> Unit
) {

    // All three specs share animationDuration, so scale, offset, elevation and colour move in
    // step.
    val scaleSpec = tween<Float>(animationDuration)
    val dpSpec = tween<Dp>(animationDuration)
    val colorSpec = tween<Color>(animationDuration)

    // Each animate call below maps the target position to a value and animates toward it whenever
    // position changes.
    val transition = updateTransition(targetState = position, label = null)
    val scale = transition.animateFloat(
        transitionSpec = { scaleSpec },
        label = "Scale transition"
    ) {
        // Positions -1 and 0 keep full size, and deeper cards shrink by 5% per step, so position 2
        // scales to 0.9.
        when (it) {
            -1, 0 -> 1f
            else -> 1 - (it * 0.05f)
        }
    }
    val offset = transition.animateDp(
        transitionSpec = { dpSpec },
        label = "Offset transition"
    ) {
        // The top card sits lowest, and each deeper card rises 16 dp. With shown 3, positions 0, 1
        // and 2 get 32, 16 and 0 dp. Position -1 keeps the top offset, so a card leaving the top
        // fades out in place.
        when (it) {
            -1 -> ((shown - 1) * 16).dp
            in 0 until shown -> ((shown - 1 - it) * 16).dp
            else -> 0.dp
        }
    }
    val elevation = transition.animateDp(
        transitionSpec = { dpSpec },
        label = "Elevation transition"
    ) {
        // Positions 0, 1 and 2 get 0, 8 and 16 dp of shadow. This range is fixed and does not
        // follow shown.
        when (it) {
            in 0..2 -> (it * 8).dp
            else -> 0.dp
        }
    }

    val color = transition.animateColor(
        transitionSpec = { colorSpec },
        label = "Color transition"
    ) {
        // Position p from 1 to colors.size - 1 takes colors[p - 1]. With the default two colours,
        // position 1 takes the first and deeper positions take the last. colors must not be empty.
        when {
            it <= 0 -> baseColor
            it >= colors.size -> colors.last()
            else -> colors[it - 1]
        }
    }

    val modifier = Modifier
        .scale(scale.value)
        .shadow(elevation.value)
    // Cards at a negative position or at position shown or deeper are hidden. Fades take half the
    // duration, while the exit scale takes the full duration.
    transition.AnimatedVisibility(
        visible = { it in 0 until shown },
        enter = fadeIn(animationSpec = tween(animationDuration / 2)),
        exit = fadeOut(animationSpec = tween(animationDuration / 2)) + scaleOut(animationSpec = scaleSpec)
    ) {
        // Offset is added after scale and shadow, and only the card at position 0 is passed isTop
        // true.
        content(modifier.offset(y = offset.value), color.value, position == 0)
    }
}

@ZegoPreview
@Composable
private fun VerticalStackPreview() {
    // Every preview card ignores the colour, the isTop flag and the advance callback, so the
    // preview stack stays still.
    val iTems = listOf(
        BannerItem(ZegoTheme.colors.stackBase,
            itemContent = { modifier, _, _, _ ->
                Column(modifier) {

                    Text(text = "Video banner")
                    Text(text = "Video call")
                }
            }),
        BannerItem(ZegoTheme.colors.accent,
            itemContent = { modifier, _, _, _ ->
                Column(modifier) {
                    Text(text = "Audio banner")
                    Text(text = "Audio call")
                }
            }),
        BannerItem(BaseColor.highlight,
            itemContent = { modifier, _, _, _ ->
                Column(modifier) {

                    Text(text = "Voice call banner")
                    Text(text = "Try this one !!!")
                }
            }),
        BannerItem(BaseColor.neutral,
            itemContent = { modifier, _, _, _ ->
                Column(modifier) {
                    Text(text = "Others")
                }
            })
        )
    ZegoPreview {
        // With the defaults, initIndex 0 and shown 3, the fourth card sits at position 3 and stays
        // hidden.
        VerticalStack(iTems)
    }
}
