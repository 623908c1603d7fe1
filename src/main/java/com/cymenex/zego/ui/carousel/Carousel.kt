/*
 * Shows composable cards side by side, each measured at a fraction of the available width and
 * shifted horizontally by the drag offset of a remembered CarouselState. Every recomposition
 * copies the index, card count, fraction, pixel spacing and scope into that state, and measuring
 * writes the card width back into it. Only cards inside the viewport are placed, and changing the
 * cards or the index snaps the state to that index.
 */
package com.cymenex.zego.ui.carousel

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zego.design.compose.util.ZegoPreview
import kotlin.collections.lastIndex
import kotlin.math.ceil
import kotlin.math.roundToInt
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceAtMost

@Composable
fun Carousel(
    modifier: Modifier = Modifier,
    cards: List<@Composable () -> Unit>,
    currentCardIndex: Int = 0,
    cardFraction: Float = 1f,
    cardSpacing: Dp = 10.dp
) {
    val scope = rememberCoroutineScope()

    // Created once and then kept, so the assignments below must run on every recomposition to keep
    // it in step with the latest arguments.
    val state = remember {
        CarouselState()
    }

    state.currentCardIndex = currentCardIndex
    state.numberOfCards = cards.size
    state.cardFraction = cardFraction
    state.cardSpacing = LocalDensity.current.run { cardSpacing.toPx() }
    state.scope = scope

    Layout(
        content = {
            // @formatter:off
            cards.map { card ->
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) { card() }
            }
        },
        modifier = modifier
            .clipToBounds()
            .then(state.inputModifier)
    ) { measurables, constraints ->
        val maxWidth = constraints.maxWidth
        // With maxWidth 1000 and cardFraction 0.8 every card is forced to exactly 800 px wide,
        // while its height may range from 0 up to the incoming maximum.
        val looseWidth = (maxWidth * cardFraction).roundToInt()
        val looseConstraints = constraints.let {
            // @formatter:off
            it.copy(
                minWidth = looseWidth,
                maxWidth = looseWidth,
                minHeight = 0
            )
        }
        val placeables = measurables.map { measurable -> measurable.measure(looseConstraints) }

        // The carousel takes the height of its tallest card, or 0 when the list is empty.
        val maxHeight = placeables.maxOfOrNull { it.height } ?: 0

        val cardWidth = (maxWidth * cardFraction).roundToInt()
        state.cardDimension = cardWidth
        val cardHalf = cardWidth / 2
        val cardSpacingPx = state.cardSpacing.roundToInt()
        val singleElementTotalSize = cardWidth + state.cardSpacing

        layout(maxWidth, maxHeight) {
            var x: Int

            val centerPosition = maxWidth / 2
            val cardCenter = centerPosition - cardHalf
            val offset = state.dragOffset.value.toFloat()

            // Index of the first card that may still show on screen, clamped at 0. With offset 0,
            // width 1000, card 800 and spacing 10 this is ceil(-900/810) = -1, which clamps to 0.
            val i = ceil(
                (offset - cardWidth - cardCenter) / singleElementTotalSize
            ).toInt().coerceAtLeast(0)

            // Index of the last card that starts before the right edge, capped at the last card.
            // The same numbers give 900/810, which truncates to 1.
            val n = ((offset + maxWidth - cardCenter) / singleElementTotalSize)
                .toInt()
                .coerceAtMost(
                    cards.lastIndex
                )

            for (j in i .. n) {
                // Each step in j moves the card by one card width plus the rounded spacing. The
                // same numbers put card 0 at x 100 and card 1 at x 910.
                x = (cardSpacingPx + cardWidth) * j - offset
                    .roundToInt() + cardCenter

                placeables[j].place(
                    x = x,
                    y = 0
                )
            }
        }
    }

    // Runs after composition and again whenever the card list or the requested index changes.
    LaunchedEffect(cards, currentCardIndex) {
        state.snapTo(currentCardIndex)
    }
}

@Preview
@Composable
fun CarouselBannerPreview() {
    ZegoPreview { }
}
