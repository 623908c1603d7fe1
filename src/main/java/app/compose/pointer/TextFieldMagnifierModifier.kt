/*
 * Applied as a composed modifier, this adds an animated selection magnifier for a text field's
 * selection manager. It reads the current density, remembers a size state that starts at
 * IntSize.Zero, and builds the e_2 value from the manager and that size. It also remembers a
 * factory that wraps the platform magnifier and rebuilds it only when the size state or the
 * density changes. animatedSelectionMagnifier then combines the incoming modifier, the e_2 value
 * and the factory. Every startReplaceableGroup has a matching endReplaceableGroup, and this
 * pairing must be kept.
 */
package app.compose.pointer

import androidx.compose.animation.core.e_2
import androidx.compose.foundation.MagnifierStyle
import androidx.compose.foundation.lazy.layout.q_2
import androidx.compose.foundation.magnifier
import androidx.compose.foundation.text.selection.SelectionMagnifierKt
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize

internal class TextFieldMagnifierModifier(
    private val manager: TextFieldSelectionManager
) : Function3<Modifier, Composer, Int, Modifier> {

    override fun invoke(other: Modifier, composer: Composer, int: Int): Modifier {
        composer.startReplaceableGroup(1980580247)
        if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(
            1980580247,
            int,
            -1,
            "androidx.compose.foundation.text.selection.textFieldMagnifier.<anonymous> (TextFieldSelectionManager.android.kt:43)"
        )
        // Density is read on every composition, and a change to it triggers a rebuild of the
        // factory below.
        val density = (composer.consume(CompositionLocalsKt.e) as Density)
        composer.startReplaceableGroup(-492369756)
        var rememberedSize = composer.rememberedValue()
        // Only when the slot holds Composer.Companion.b is a new state created and stored. Later
        // compositions reuse the same state.
        if (rememberedSize == Composer.Companion.b) {
            rememberedSize = SnapshotStateKt.mutableStateOf(IntSize.Zero)
            composer.updateRememberedValue(rememberedSize)
        }
        composer.endReplaceableGroup()
        val magnifierSize = rememberedSize as MutableState<IntSize>
        var animatable_magnifierPositionAnimatable = e_2(10, manager, magnifierSize)
        composer.startReplaceableGroup(511388516)
        // The non-short-circuit or means both changed calls always run, so each one reads its own
        // slot on every composition.
        val changed = composer.changed(magnifierSize) or composer.changed(density)
        var previous_density = composer.rememberedValue()
        if (changed || previous_density == Composer.Companion.b) {

            // Builds the platform magnifier around the given source center
            previous_density = { sourceCenter: Function0<Offset> ->
                Modifier.magnifier(
                    sourceCenter = q_2(sourceCenter, 3),
                    style = MagnifierStyle.h,
                    onSizeChanged = SizeChangedLambda(density, magnifierSize, 1)
                )
            }

            composer.updateRememberedValue(previous_density)
        }
        composer.endReplaceableGroup()
        // The cast matches the lambda type stored in the remembered slot.
        var modifier_ = SelectionMagnifierKt.animatedSelectionMagnifier(
            other,
            animatable_magnifierPositionAnimatable,
            previous_density as Function1<Function0<Offset>, Modifier>
        )
        if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
        // This closes the group opened at the start of invoke, after the inner groups have already
        // been closed.
        composer.endReplaceableGroup()
        return modifier_
    }
}
