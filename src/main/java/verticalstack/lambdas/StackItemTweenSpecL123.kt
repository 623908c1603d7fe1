/*
 * Returns the captured TweenSpec for any transition segment, leaving the segment argument unused,
 * so all segments share one timing.
 */
package verticalstack.lambdas

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.runtime.Composable

class StackItemTweenSpecL123<S, T>(private val spec: TweenSpec<T>) {
    @Composable
    operator fun invoke(segment: Transition.Segment<S>): FiniteAnimationSpec<T> = spec
}
