/*
 * The segment argument is never inspected, so each transition segment receives the single
 * TweenSpec captured at construction.
 */
package verticalstack.lambdas

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.runtime.Composable

class StackItemTweenSpecL98<S, T>(private val spec: TweenSpec<T>) {
    @Composable
    operator fun invoke(segment: Transition.Segment<S>): FiniteAnimationSpec<T> = spec
}
