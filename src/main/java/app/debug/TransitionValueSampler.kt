/*
 * Samples an infinite transition's animation value from 0 to endMillis every stepMillis, keyed by
 * millisecond, with 0 and endMillis put explicitly so both ends appear even when a step overshoots
 * endMillis.
 */
package app.debug

import androidx.compose.animation.core.InfiniteTransition

class TransitionValueSampler(
  private val transitionState: InfiniteTransition.TransitionAnimationState<out Any?, *>,
  private val endMillis: Long,
  private val stepMillis: Long,
) : () -> Map<Long, Any?> {
  override fun invoke(): Map<Long, Any?> = buildMap {
    put(0L, transitionState.j.getValueFromNanos(0L))
    put(endMillis, transitionState.j.getValueFromNanos(endMillis * 1_000_000L))
    var t = 0L
    while (t <= endMillis) {
      put(t, transitionState.j.getValueFromNanos(t * 1_000_000L))
      t += stepMillis
    }
  }
}
