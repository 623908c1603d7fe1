package snapping

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.ScrollScope
import dev.chrisbanes.snapper.SnapperFlingBehavior
import kotlin.jvm.internal.Ref
import kotlin.math.abs

fun flingAnimationListener(previousOffset: Ref.FloatRef, scope: ScrollScope, velocityRef: Ref.FloatRef, flingBehavior: SnapperFlingBehavior, forward: Boolean, targetIndex: Int): (AnimationScope<Float, AnimationVector1D>) -> Unit{
    return FlingAnimationListener@{
        // The delta is relative to the previous frame: a value of 120 after 100 scrolls 20.
        val delta = it.value - previousOffset.element
        val consumed = scope.scrollBy(delta)
        // Updated even when the scroll falls short, so the next delta starts from the animated
        // value.
        previousOffset.element = it.value
        velocityRef.element = it.velocity

        if (abs(delta - consumed) > 0.5f) {
            // The scroll didn't consume the whole delta, so stop the animation.
            it.cancelAnimation()
        }

        val currentItem = flingBehavior.a.currentItem
        // With no current item nothing can be checked, so the animation stops.
        if (currentItem == null) {
            it.cancelAnimation()
            return@FlingAnimationListener
        }

        if (it.isRunning) {
            // Only forward flings are checked against the target here.
            if (forward) {
                if (it.velocity > 0f && currentItem.index == targetIndex - 1) {
                    // Travelling forward and we've seen the item before the target.
                    // Consider the target item as passed, and cancel.
                    it.cancelAnimation()
                } else if (it.velocity < 0f && currentItem.index == targetIndex) {
                    // Travelling backward and we've seen the target item.
                    // Consider the target item as passed, and cancel.
                    it.cancelAnimation()
                }
            }
        }

        // Snap-back is skipped once any check above has cancelled the animation.
        if (it.isRunning && flingBehavior.performSnapBackIfNeeded(
                it,
                currentItem,
                targetIndex,
                scrollByFunctionReference(scope)
            )
        )
            it.cancelAnimation()
    }
}
