package app.animation

import androidx.compose.animation.SizeAnimationModifier.AnimData
import androidx.compose.animation.core.AnimationEndReason
import androidx.compose.ui.unit.IntSize

/**
 * Animates the size held by [animData] towards [targetSize] and, once the animation has finished,
 * reports the start size and the reached size to the owner's listener.
 */
suspend fun animateSizeCoroutine(
    animData: AnimData,
    targetSize: IntSize,
    owner: AnimatedSizeModifier
) {
    val animatable = animData.anim
    // Suspends until the run ends. An interrupting animation cancels this one by throwing, so the
    // listener below is skipped.
    animatable.animateTo(
        targetValue = targetSize,
        animationSpec = owner.animationSpec
    ).let { animationResult ->
        if (animationResult.endReason == AnimationEndReason.Finished) {
            // Called only when the end reason is Finished, not when a bound is reached; a null
            // block is skipped.
            owner.block?.invoke(animData.startSize, animationResult.endState.value)
        }
    }
}
