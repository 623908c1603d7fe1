/*
 * Suspending step that animates a swipeable state to a fixed target.
 */
package app.compose.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState

@OptIn(ExperimentalMaterialApi::class)
class SwipeToValueCoroutine(
    val target: Any?,
    val state: SwipeableState<Any?>
) {
    suspend operator fun invoke() {
        val currentValue: Any? = this.state.currentValue
        // Skips the animation when the state already rests on the target.
        if (this.target != currentValue) {
            this.state.animateTo(this.target)
        }
    }
}
