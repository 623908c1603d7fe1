/*
 * Samples an animation's value, keyed by millisecond, from a(startLazy) through endMillis every
 * stepMillis; each time is multiplied by 1,000,000 because getValueFromNanos takes nanoseconds.
 */
package app.debug

import androidx.compose.animation.core.Animation
import androidx.compose.ui.tooling.animation.clock.a

class AnimationValueSampler(
  private val animation: Animation<*, *>,
  private val endMillis: Long,
  private val stepMillis: Long,
  private val startLazy: Lazy<Long>,
) : () -> Map<Long, Any?> {
  override fun invoke(): Map<Long, Any?> = buildMap {
    put(a(startLazy), animation.getValueFromNanos(a(startLazy) * 1_000_000L))
    // The end is put explicitly because stepping may miss it: start 0, step 30, end 100 samples 0,
    // 30, 60 and 90 only.
    put(endMillis, animation.getValueFromNanos(endMillis * 1_000_000L))
    var t = a(startLazy)
    while (t <= endMillis) {
      put(t, animation.getValueFromNanos(t * 1_000_000L))
      t += stepMillis
    }
  }
}
