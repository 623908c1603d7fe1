/*
 * Packs a composable call and its arguments into a (Composer, Int) lambda. Six untyped slots and
 * captured changed flags are stored at construction. invoke unboxes the composer and flags and
 * hands them to invokeContent, which casts the slots back to the types the composable chosen by
 * kind expects. The secondary constructors fix kind and reorder typed arguments into slot
 * positions, so slot order and the casts in invokeContent must change together; a mismatch shows
 * up only at composition, as a ClassCastException.
 */
package app.animation

import androidx.compose.animation.AnimatedVisibilityKt
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.ScrollState
import androidx.compose.material.ExposedDropdownMenuBoxScope
import androidx.compose.material.MenuKt
import androidx.compose.material3.TimePickerColors
import androidx.compose.material3.TimePickerKt
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.cymenex.zego.feature.dashboard.ui.TrackingContentKt
import com.cymenex.zego.feature.mta.vehicle.presentation.engine_size.EngineSizeInputScreenKt
import com.cymenex.zego.feature.mta.vehicle.presentation.engine_size.EngineSizeInputState
import com.cymenex.zego.feature.mta.vehicle.presentation.seats_input.SeatsInputScreenKt
import com.cymenex.zego.feature.mta.vehicle.presentation.seats_input.SeatsInputState
import com.cymenex.zego.feature.mta.vehicle.presentation.value_input.ValueInputScreenKt
import com.cymenex.zego.feature.mta.vehicle.presentation.value_input.ValueInputState
import kotlin.jvm.internal.Lambda

/**
 * Composable body `(Composer, Int) -> Unit` that calls one of several composables with six
 * captured values; [kind] selects the composable and [changed] holds the captured changed flags.
 */
class ComposableContentLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val sixth: Any?,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    /**
     * Maps first=state, second=expandedState, third=modifier, fourth=scrollState, fifth=scope and
     * sixth=content, and fixes kind 1 to match the casts in that branch.
     */
    constructor(
        state: MutableTransitionState<*>,
        expandedState: MutableState<*>,
        scrollState: ScrollState,
        scope: ExposedDropdownMenuBoxScope,
        modifier: Modifier,
        content: Function3<*, *, *, *>,
        changed: Int,
    ) : this(state, expandedState, modifier, scrollState, scope, content, changed, 1)

    /**
     * Puts the time picker state in the first slot, colors in the second and the modifier in the
     * third, then fixes kind 2. The kind 2 branch reads the slots back in this layout.
     */
    constructor(
        modifier: Modifier,
        state: TimePickerState,
        colors: TimePickerColors,
        measurePolicy: MeasurePolicy,
        shape: Shape,
        otherShape: Shape,
        changed: Int,
    ) : this(state, colors, modifier, measurePolicy, shape, otherShape, changed, 2)

    /**
     * Serves the three input screens, with the caller choosing kind 5, 6 or any other value for
     * the value input screen. onInput goes to the second slot and the two actions to the third and
     * fourth. invokeContent passes third, fourth and second, which restores this constructor's
     * parameter order.
     */
    constructor(
        state: Any?,
        action: Function0<*>,
        otherAction: Function0<*>,
        onInput: Function1<*, *>,
        keyboardController: SoftwareKeyboardController,
        focusManager: FocusManager,
        changed: Int,
        kind: Int,
    ) : this(state, onInput, action, otherAction, keyboardController, focusManager, changed, kind)

    fun invokeContent(composer: Composer, flags: Int) {
        when (kind) {
            0 -> AnimatedVisibilityKt.a(
                first as Transition<*>,
                second as Function1<*, *>,
                third as Modifier,
                fourth as EnterTransition,
                fifth as ExitTransition,
                sixth as Function3<*, *, *, *>,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(changed or 1),
            )
            1 -> {
                // If the flags test matches and the composer may skip, the whole group is skipped
                // and the menu content is not emitted again. Otherwise the content is composed,
                // bracketed by trace events when tracing is on.
                if ((flags and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -1167205969,
                            flags,
                            -1,
                            "androidx.compose.material.ExposedDropdownMenuBoxScope.ExposedDropdownMenu.<anonymous> (ExposedDropdownMenu.kt:264)",
                        )
                    }
                    // exposedDropdownSize is an extension available only inside
                    // ExposedDropdownMenuBoxScope, hence the with on the fifth slot to size the
                    // modifier from the third. The flags combine the stable constant, 0x30 and
                    // masked bits of changed. For changed = 0x1C00, (changed shr 3) and 0x380
                    // gives 0x380, while 0xe000 and changed gives 0.
                    MenuKt.DropdownMenuContent(
                        first as MutableTransitionState<*>,
                        second as MutableState<*>,
                        fourth as ScrollState,
                        with(fifth as ExposedDropdownMenuBoxScope) { (third as Modifier).exposedDropdownSize() },
                        sixth as Function3<*, *, *, *>,
                        composer,
                        MutableTransitionState.`$stable` or 0x30 or ((changed shr 3) and 0x380) or (0xe000 and changed),
                        0,
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }
            2 -> TimePickerKt.d(
                third as Modifier,
                first as TimePickerState,
                second as TimePickerColors,
                fourth as MeasurePolicy,
                fifth as Shape,
                sixth as Shape,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(changed or 1),
            )
            // Calls a ComposableLambdaImpl held in the first slot, passing the other five slots as
            // its arguments. Unlike the other kinds, the lowest bit is set after
            // updateChangedFlags rather than before.
            3 -> (first as ComposableLambdaImpl).invoke(
                second,
                third,
                fourth,
                fifth,
                sixth,
                composer,
                1 or RecomposeScopeImplKt.updateChangedFlags(changed),
            )
            4 -> TrackingContentKt.ABCList(
                first as Pair<*, *>,
                second as Pair<*, *>,
                third as Pair<*, *>,
                fourth as Function0<*>,
                fifth as Function0<*>,
                sixth as Function0<*>,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(changed or 1),
            )
            // Kinds 5, 6 and the default share one argument layout and differ only in the state
            // type cast from the first slot, so a state of the wrong screen type throws.
            5 -> EngineSizeInputScreenKt.EngineSizeInputContent(
                first as EngineSizeInputState,
                third as Function0<*>,
                fourth as Function0<*>,
                second as Function1<*, *>,
                fifth as SoftwareKeyboardController,
                sixth as FocusManager,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(changed or 1),
            )
            6 -> SeatsInputScreenKt.SeatsInputContent(
                first as SeatsInputState,
                third as Function0<*>,
                fourth as Function0<*>,
                second as Function1<*, *>,
                fifth as SoftwareKeyboardController,
                sixth as FocusManager,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(changed or 1),
            )
            else -> ValueInputScreenKt.ValueInputContent(
                first as ValueInputState,
                third as Function0<*>,
                fourth as Function0<*>,
                second as Function1<*, *>,
                fifth as SoftwareKeyboardController,
                sixth as FocusManager,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(changed or 1),
            )
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The composer and flags arrive boxed. The flags may be any Number and are truncated to
        // Int.
        invokeContent(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }
}
