/*
 * A layout modifier that reports an animated size to its parent instead of the child's measured
 * size. On the first measure pass it creates an Animatable that starts at the measured size and
 * stores it in an AnimData held in animState. On later passes, when the child measures to a size
 * other than the animation's target, it launches a coroutine on scope toward the new size. Measure
 * reads animState and the animated value, so Compose re-runs measure as they change.
 */
package app.animation

import androidx.compose.animation.LayoutModifierWithPassThroughIntrinsics
import androidx.compose.animation.SizeAnimationModifier.AnimData
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.VectorConverter
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AnimatedSizeModifier(
    animationSpec: FiniteAnimationSpec<IntSize>,
    val scope: CoroutineScope,
) : LayoutModifierWithPassThroughIntrinsics() {
    val animationSpec: AnimationSpec<IntSize> = animationSpec
    val animState: MutableState<AnimData?> = mutableStateOf(null)
    var block: ((IntSize, IntSize) -> Unit)? = null

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)

        val measuredSize = IntSize(placeable.width, placeable.height)
        // An existing AnimData means this is a later pass, and the null branch runs only on the
        // first one.
        val data = animState.value?.let {
            val animSize = it.a.value
            val measureSize = measuredSize
            val animTarget = it.a.targetValue
            // Animate from the current size towards the newly measured one
            if (measureSize != animTarget) {
                // Stores the size currently on screen into the AnimData before the new run starts.
                it.b = animSize
                // For example, if the modifier is showing 100x50 and the child now measures
                // 200x50, the target differs, a coroutine is launched toward 200x50, and this pass
                // still reports 100x50.
                scope.launch(block = SizeAnimationCoroutine(it, measureSize, this@AnimatedSizeModifier, null))
            }
            it
        } ?: run {
            val animSize = measuredSize

            // IntSize(1, 1) sets a one-pixel visibility threshold in each dimension.
            val animatable = Animatable(animSize, IntSize.VectorConverter, IntSize(1, 1))
            AnimData(animatable, measuredSize)
        }
        // Writes the AnimData back so the next pass finds the same animation instead of creating a
        // fresh one.
        animState.value = data
        val animatedValue = data.a.value
        // The reported size is the animated value, so while the animation runs the child can be
        // larger or smaller than the space it is given.
        return layout(animatedValue.width, animatedValue.height, placementBlock = PlaceRelativeLambda(placeable))
    }
}
