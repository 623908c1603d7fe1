/*
 * Animates the given Animatable to a target fraction over a fixed tween duration, suspending the
 * caller until the animation ends.
 */
package app.policies.details

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

class AnimateProgressSuspend(
    private val targetProgress: Float,
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val durationMillis: Int,
) {

    suspend operator fun invoke() {
        // Values outside 0..1, such as 1.2 or NaN, skip the animation and leave the animatable's
        // current value untouched.
        if (targetProgress in 0.0..1.0) {
            animatable.animateTo(
                targetValue = targetProgress,
                animationSpec = tween(durationMillis),
            )
        }
    }
}
