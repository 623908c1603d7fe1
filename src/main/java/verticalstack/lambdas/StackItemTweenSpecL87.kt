/*
 * Supplies one fixed TweenSpec as the animation spec no matter which transition segment is passed
 * in.
 */
package verticalstack.lambdas

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.runtime.Composable

class StackItemTweenSpecL87<S, T>(private val spec: TweenSpec<T>) {
    @Composable
    operator fun invoke(segment: Transition.Segment<S>): FiniteAnimationSpec<T> = spec
}
