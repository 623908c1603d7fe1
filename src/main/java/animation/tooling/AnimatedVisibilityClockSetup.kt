/*
 * Acts as a callback that ignores its argument: it parses the held Boolean transition, runs
 * onSetup, then registers a clock for the parsed animation, set to time zero.
 */
package animation.tooling

import androidx.compose.animation.core.Transition
import androidx.compose.ui.tooling.animation.PreviewAnimationClock
import androidx.compose.ui.tooling.animation.clock.AnimatedVisibilityClock
import androidx.compose.ui.tooling.animation.parseAnimatedVisibility

class AnimatedVisibilityClockSetup(
    val transition: Transition<Boolean>,
    val onSetup: () -> Unit,
    val clock: PreviewAnimationClock
) : (Any) -> Unit {
    override fun invoke(o: Any) {
        val animation = transition.parseAnimatedVisibility()
        onSetup()
        clock.animatedVisibilityClocks[animation] =
            AnimatedVisibilityClock(animation).apply { setClockTime(0) }
    }
}
