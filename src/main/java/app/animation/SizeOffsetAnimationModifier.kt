/*
 * Measures the wrapped content at its own size, then reports an animated size to the parent and
 * places the content at an alignment offset plus an animated offset. Each measure pass reads the
 * two providers as targets for the deferred size and offset animations, and those animations give
 * back their current values. Because the animated size, not the measured one, becomes the layout
 * size, the content can be larger or smaller than the space it reports.
 */
package app.animation

import androidx.compose.animation.LayoutModifierWithPassThroughIntrinsics
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/** Layout modifier that animates the size and offset of its content with deferred transition animations. */
class SizeOffsetAnimationModifier(
    val sizeAnimation: Transition<Any?>.DeferredAnimation<IntSize, AnimationVector2D>,
    val offsetAnimation: Transition<Any?>.DeferredAnimation<IntOffset, AnimationVector2D>,
    val sizeProvider: State<Any>,
    val offsetProvider: State<Any>,
    val alpha: State<Any>,
) : LayoutModifierWithPassThroughIntrinsics() {
  /**
   * With null, the content sits at the top-left of the animated bounds. Otherwise it is aligned
   * inside them.
   */
  var alignment: Alignment? = null

  /**
   * Size uses a softer spring than the offset, which keeps the default stiffness.
   */
  val sizeTransitionSpec: Transition.Segment<Any?>.() -> FiniteAnimationSpec<IntSize> = {
    androidx.compose.animation.core.spring(stiffness = Spring.StiffnessMediumLow)
  }

  override fun MeasureScope.measure(
      measurable: androidx.compose.ui.layout.Measurable,
      constraints: Constraints
  ): androidx.compose.ui.layout.MeasureResult {
    // The constraints are passed on unchanged, so the content's size does not depend on the
    // animation.
    val placeable = measurable.measure(constraints)
    val size = IntSize(placeable.width, placeable.height)
    // Each call refreshes the target from sizeProvider and returns the current interpolated value.
    val animSize =
        sizeAnimation.animate(sizeTransitionSpec) {
          // Throws if the provider holds anything other than an IntSize.
          sizeProvider.value as IntSize
        }.value
    // The offset spring settles once it is within IntOffset.VisibilityThreshold of its target.
    val animOffset =
        offsetAnimation.animate(
            transitionSpec = {
              androidx.compose.animation.core.spring(
                  visibilityThreshold = IntOffset.VisibilityThreshold
              )
            }
        ) { offsetProvider.value as IntOffset }.value
    // Copied to a local because a mutable property cannot be smart-cast to non-null.
    val currentAlignment = alignment
    val offset =
        if (currentAlignment != null)
            // For example, content of 100x50 in an animated size of 200x50 with Alignment.Center
            // gets an offset of (50, 0).
            currentAlignment.align(size, animSize, LayoutDirection.Ltr)
        else IntOffset.Zero
    return layout(animSize.width, animSize.height) {
      // placeRelativeWithLayer mirrors the x position in right-to-left layouts, even though the
      // alignment above was computed as left-to-right.
      placeable.placeRelativeWithLayer(offset + animOffset)
    }
  }

}
