/*
 * Sends an animation object to the matching tracking call on the search's clock, chosen by method.
 * invoke casts the argument, and trackTransition picks among the three transition kinds.
 */
package animation.tooling

import androidx.compose.animation.core.DecayAnimation
import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.animation.core.Transition
import androidx.compose.ui.tooling.animation.AnimationSearch

class ClockTrackingAction(
    val search: AnimationSearch,
    val method: Int
) : (Any) -> Unit {
    fun trackTransition(
        transition: Transition<*>
    ) {
        // Only 0 and 1 are special here; method 2, and any other value that reaches this point,
        // goes to the generic transition tracker.
        when (method) {
            0 -> search.clock().trackAnimatedContent(transition)

            1 -> search.clock().trackAnimatedVisibility(
                transition,
                search.onSeek
            )

            else -> search.clock().trackTransition(transition)
        }
    }

    override fun invoke(o: Any) {
        when (method) {
            // Methods 0 to 2 expect a Transition, and 3 passes the object uncast; every value
            // above 4 or below 0 is treated as a decay animation.
            0, 1, 2 -> trackTransition(o as Transition<*>)
            3 -> search.clock().trackAnimateContentSize(o)
            4 -> search.clock().trackTargetBasedAnimations(o as TargetBasedAnimation<*, *>)
            else -> search.clock().trackDecayAnimations(o as DecayAnimation<*, *>)
        }
    }
}
