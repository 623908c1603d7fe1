/*
 * Callback that ignores its argument and registers a TransitionClock for the held transition,
 * keyed by its parsed form.
 */
package animation.tooling

import androidx.compose.animation.core.Transition
import androidx.compose.ui.tooling.animation.PreviewAnimationClock
import androidx.compose.ui.tooling.animation.clock.TransitionClock
import androidx.compose.ui.tooling.animation.parse

class TransitionClockSetup(
    val transition: Transition<Any>,
    val clock: PreviewAnimationClock,
) : (Any) -> Unit {
    override fun invoke(o: Any) {
        // When parse returns null, nothing is registered.
        transition.parse()?.let {
            clock.transitionClocks[it] = TransitionClock(it)
        }
    }
}
