/*
 * Keeps a horizontal card carousel's scroll position as an animatable pixel offset and turns drag
 * gestures into changes to it. The Compose state fields give the card width, spacing and count. On
 * each drag event, inputModifier reads them to clamp the finger-following offset, derive
 * currentCardIndex from it and spring toward the nearest card of a projected fling. Both the snap
 * and the spring run in scope. snapTo jumps straight to a card using the same per-card step of
 * cardDimension plus cardSpacing.
 */
package com.cymenex.zego.ui.carousel

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.calculateTargetValue
import androidx.compose.animation.splineBasedDecay
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.util.VelocityTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.sign

class CarouselState {
    /**
     * Written by the drag handler whenever the rounded offset lands on another card.
     */
    var currentCardIndex by mutableStateOf(0)
    /**
     * Read on each drag event to bound the drag limits, the index and the fling target.
     */
    var numberOfCards by mutableStateOf(0)
    var cardFraction by mutableStateOf(0f)
    var cardSpacing by mutableStateOf(0f)
    /**
     * Card width in pixels; together with cardSpacing it forms the per-card step used for offsets.
     */
    var cardDimension by mutableStateOf(0)
    /**
     * Fraction of the carousel width the offset may run past either end while dragging.
     */
    val overshootFraction = 0.5f
    /**
     * The drag handler launches its snap and spring here, so while this is null drags leave
     * dragOffset unchanged.
     */
    var scope by mutableStateOf<CoroutineScope?>(null)
    var listener by mutableStateOf<(Int) -> Unit>({})
    suspend fun snapTo(index: Int) {
        // For example, card 300, spacing 20 and index 2 give an offset of 640.
        dragOffset.snapTo((cardDimension + cardSpacing) * index)
    }

    data class OffsetLimit(val min: Float, val max: Float)

    /**
     * Pixel offset of the card strip, 0 at the first card. It grows as the finger moves left,
     * because drags subtract dragAmount.
     */
    var dragOffset = Animatable(0f)
    private val animationSpec: SpringSpec<Float> = SpringSpec(
        dampingRatio = Spring.DampingRatioLowBouncy,
        stiffness = Spring.StiffnessLow
    )
    val inputModifier =
        Modifier
            .pointerInput(numberOfCards) {
                // Uses this pointer scope's density and serves only to project where a fling would
                // come to rest.
                val decay = splineBasedDecay<Float>(this)
                // Gets one position per drag event below; its velocity drives the fling
                // projection.
                val velocityTracker = VelocityTracker()
                // Each drag event snaps the offset, updates currentCardIndex and launches a spring
                // toward the projected fling target, so a newer event replaces the earlier
                // animation. With no cards, the index and the fling target stay at the first place.
                detectHorizontalDragGestures(
                    onHorizontalDrag = { change, dragAmount ->
                        // Follow the finger, allowing the ends to overshoot by overshootFraction of the width
                        scope?.launch {
                            val carouselSize = size.width
                            val paddingPixels = (size.width - cardDimension) / 2f
                            // With width 1080, card 600, spacing 20 and 3 cards: padding is 240,
                            // end is 240 + 1860 - 540 = 1560 and start is 240 - 540 = -300.
                            val end =
                                paddingPixels +
                                        (numberOfCards.toFloat() * (cardDimension + cardSpacing)) -
                                        (1 - overshootFraction) * carouselSize

                            val start = paddingPixels - carouselSize * overshootFraction

                            val offsetLimit = OffsetLimit(
                                min = start,
                                max = end
                            )
                            // Snapping instead of animating keeps the offset on the finger. The
                            // clamp allows overshoot that the later spring pulls back inside the
                            // card range.
                            dragOffset.snapTo(
                                targetValue =
                                (dragOffset.value - dragAmount)
                                    .coerceIn(
                                        minimumValue = offsetLimit.min,
                                        maximumValue = offsetLimit.max,
                                    )
                            )
                        }
                        val numberOfItemsMoved = (dragOffset.value.roundToInt()/(cardDimension+cardSpacing)).roundToInt().coerceIn(0,(numberOfCards-1).coerceAtLeast(0))
                        val startingIndex = currentCardIndex
                        val newIndex = numberOfItemsMoved
                        if(newIndex!=startingIndex){
                            // The index is the dragOffset value at this point divided by the card
                            // step, rounded, then clamped to 0..numberOfCards-1. For example, 950
                            // / 620 = 1.53 gives index 2.
                            currentCardIndex = numberOfItemsMoved
                        }
                        velocityTracker.addPosition(
                            change.uptimeMillis,
                            change.position
                        )
                        val velocity = velocityTracker.calculateVelocity()
                        val antipodalVelocity = -velocity.x
                        val targetDecayValue = decay
                            .calculateTargetValue(
                                initialValue = dragOffset.value,
                                initialVelocity = antipodalVelocity
                            )
                        // Round the fling target to a whole card, moving past half a card counts as one more
                        val closestPostponedTarget =
                            (targetDecayValue
                                .toInt()
                                .let { abs(it) % cardDimension > cardDimension / 2f }
                                    ).compareTo(other = false) + (abs(targetDecayValue) / cardDimension).toInt()

                        val withInterItemSpacing =
                            closestPostponedTarget * (cardDimension +cardSpacing) * (targetDecayValue).sign
                        val containedPropagatingTarget = withInterItemSpacing.coerceIn(
                            minimumValue = 0f,
                            maximumValue = (numberOfCards - 1).coerceAtLeast(0) *  (cardDimension +cardSpacing),
                        )
                        scope?.launch {
                            // The target rounds the decayed fling by cardDimension alone, then
                            // multiplies by the full step and clamps to 0..(numberOfCards-1)
                            // steps. For example, card 300, spacing 20 and target 1100 leave a
                            // remainder of 200, which is over 150, so 1 + 3 = 4 cards, or 1280,
                            // clamped to 640 with 3 cards. The negated velocity lets the spring
                            // continue the finger's motion.
                            dragOffset.animateTo(
                                targetValue = containedPropagatingTarget,
                                animationSpec = animationSpec,
                                initialVelocity = antipodalVelocity
                            )
                        }
                    }
                )
            }
}
