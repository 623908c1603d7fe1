/*
 * Returns the start delay in milliseconds of an animation spec by checking its concrete type;
 * repeatable specs report their initial offset only when it is a Delay, and any unrecognised spec
 * yields 0.
 */
package app.debug

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.RepeatableSpec
import androidx.compose.animation.core.SnapSpec
import androidx.compose.animation.core.StartOffsetType
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec

class SpecDurationLambda(
  private val spec: AnimationSpec<*>,
) : () -> Long {
  override fun invoke(): Long = when (spec) {
    is TweenSpec<*> -> spec.delay.toLong()
    is SnapSpec<*> -> spec.delay.toLong()
    is KeyframesSpec<*> -> spec.config.delayMillis.toLong()
    is RepeatableSpec<*> -> if (spec.initialStartOffset.offsetType == StartOffsetType.Delay) {
      spec.initialStartOffset.offsetMillis.toLong()
    } else 0L
    is InfiniteRepeatableSpec<*> -> if (spec.initialStartOffset.offsetType == StartOffsetType.Delay) {
      spec.initialStartOffset.offsetMillis.toLong()
    } else 0L
    is VectorizedDurationBasedAnimationSpec<*> -> spec.delayMillis.toLong()
    else -> 0L
  }
}
