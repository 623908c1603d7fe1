/*
 * A one-argument function object whose behaviour is chosen by kind, with each branch casting its
 * argument and reading the captured State. Kinds 0, 1 and 7 set a graphics layer's alpha, 2 sets a
 * semantics property, and 3, 4 and 5 forward the argument to a callback stored in the state. Kind
 * 6 draws a switch track, 8 builds a dispose result, and any other kind handles a Lottie frame. An
 * argument or state value of the wrong type makes the cast throw.
 */
package app.animation

import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.foundation.MagnifierKt
import androidx.compose.foundation.t1_2
import androidx.compose.material.SwitchKt
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.`SubcomposeLayoutKt$SubcomposeLayout$11$1$invoke$$inlined$onDispose$1`
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.airbnb.lottie.compose.LottieDynamicPropertiesKt
import com.airbnb.lottie.value.LottieFrameInfo

class StateBoundLambda(
    val state: State<Any?>,
    val kind: Int,
) : (Any?) -> Any? {

    /** Sets the layer alpha from the captured state. */
    fun applyAlpha(layerScope: GraphicsLayerScope) {
        // Kind 1 reads the alpha through a transition helper, while kinds 0 and 7 expect
        // state.value to be a Number.
        if (kind == 1) {
            layerScope.alpha = EnterExitTransitionKt.`_access$createModifier$lambda$8`(state)
        } else {
            // Any Number is accepted, so a state value of 0.5 as a Double becomes alpha 0.5f.
            val finalAlpha = (state.value as Number).toFloat()
            layerScope.alpha = finalAlpha
        }
    }

    /**
     * Most branches return Unit, but kind 4 returns the callback's Float and kind 8 returns the
     * object it constructs.
     */
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0, 1 -> {
                applyAlpha(p1 as GraphicsLayerScope)
                kotlin.Unit
            }

            2 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.set(MagnifierKt.a, t1_2(state, 0))
                kotlin.Unit
            }

            3 -> {
                // The progress may arrive as any Number and is narrowed to Float before the stored
                // callback is called.
                val progress = (p1 as Number).toFloat()
                val onValueChange =
                    state.value as Function1<Float, Unit>
                onValueChange.invoke(progress)
                kotlin.Unit
            }

            4 -> {
                val delta = (p1 as Number).toFloat()
                val onDrag = state.value as Function1<Float, Float>
                // Unlike the other callback kinds, this result goes back to the caller.
                onDrag.invoke(delta) as Float
            }

            5 -> {
                val positionOffset = p1 as Offset
                val onDragStart = state.value as Function1<Offset, Unit>
                onDragStart.invoke(positionOffset)
                kotlin.Unit
            }

            6 -> {
                val drawScope = p1 as DrawScope
                val trackColor = SwitchKt.`_access$SwitchImpl$lambda$16`(state)
                // Both widths are converted to pixels using the draw scope's density.
                val trackWidth = with(drawScope) { SwitchKt.a.toPx() }
                val trackStrokeWidth = with(drawScope) { SwitchKt.b.toPx() }
                SwitchKt.`_access$drawTrack_RPmYEkk`(
                    drawScope,
                    trackColor,
                    trackWidth,
                    trackStrokeWidth,
                )
                kotlin.Unit
            }

            7 -> {
                applyAlpha(p1 as GraphicsLayerScope)
                kotlin.Unit
            }

            8 -> {
                // Kind 8 ignores p1 and depends only on the captured state.
                `SubcomposeLayoutKt$SubcomposeLayout$11$1$invoke$$inlined$onDispose$1`(state)
            }

            else -> {
                // Reached for every kind outside 0 to 8.
                val frameInfo = p1 as LottieFrameInfo
                LottieDynamicPropertiesKt.`_access$rememberLottieDynamicProperty$lambda_4`(state).invoke(frameInfo)
            }
        }

}
