/*
 * Suspends while the shared progress value animates over 400 ms to the fraction step/stepCount,
 * and returns when that animation ends.
 */
package app.onboarding.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.EasingKt
import androidx.compose.animation.core.tween

internal suspend fun CircularProgressAnimation(animatable: Animatable<Float, AnimationVector1D>, step: Int, stepCount: Int) {
    // Step 1 of 4 animates to 0.25, step 3 of 4 to 0.75.
    animatable.animateTo(
        step.toFloat() / stepCount, tween(400, 0, EasingKt.a)
    )
}
