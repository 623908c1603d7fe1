package app.animation

import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.`TransitionKt$updateTransition$1$1$invoke$$inlined$onDispose$1`
import androidx.compose.animation.core.`TransitionKt$updateTransition$2$1$invoke$$inlined$onDispose$1`

/**
 * Kind selects the callback: 0 compares a state with the target, 1 builds the first dispose
 * handler, and any other value builds the second.
 */
class TransitionLambda(
    val transition: Transition<Any?>,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            // Whether the given state differs from the transition's target state
            0 -> p1 != transition.targetState
            // Dispose results of the two updateTransition effects
            1 -> `TransitionKt$updateTransition$1$1$invoke$$inlined$onDispose$1`(transition)
            else -> `TransitionKt$updateTransition$2$1$invoke$$inlined$onDispose$1`(transition)
        }
}
