/*
 * Ignores the transition segment it is given and returns the same captured TweenSpec, so every
 * segment animates with identical timing.
 */
package verticalstack.lambdas

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.runtime.Composable

class StackItemTweenSpecL111<S, T>(private val spec: TweenSpec<T>) {
    @Composable
    operator fun invoke(segment: Transition.Segment<S>): FiniteAnimationSpec<T> = spec
}
