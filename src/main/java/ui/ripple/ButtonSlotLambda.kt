/*
 * One Function3 with two behaviours, picked by kind, which the two public constructors fix and
 * which the private constructor keeps matched to the untyped primary and secondary fields. Kind 0
 * composes button content: it provides a text style based on the size through a composition local
 * and hosts ButtonContentLambda as a composable lambda, then returns Unit. Kind 1 takes a Modifier
 * receiver and returns it made clickable, using a click action that is remembered and rebuilt only
 * when flag, onClick or the state changes.
 */
package ui.ripple

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import com.zego.design.compose.button.ButtonSize
import com.zego.design.compose.button.base.SizeKt
import composeactions.ClickActionLambda

/**
 * Slot lambda; [kind] selects the variant:
 *   0 = BaseButton row content — provides the text style of the button size
 *       (through androidx.compose.material.TextKt.a) around [ButtonContentLambda]
 *   1 = ListItem modifier — makes the modifier clickable with a remembered click action
 *
 * Lambda field mapping:
 * - primary: ButtonSize (0) or the click callback Function0 (1)
 * - secondary: Function3<RowScope, Composer, Int, Unit> content (0) or a MutableState (1)
 * - changedFlags: Int — changed flags of the caller
 * - flag: Boolean — hides the button content (0) or is passed to the click action (1)
 */
class SimpleButtonSlot private constructor(
    @JvmField val kind: Int,
    @JvmField val primary: Any?,
    @JvmField val changedFlags: Int,
    @JvmField val flag: Boolean,
    @JvmField val secondary: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Kind 0: note that the arguments are reordered, so size becomes primary and content becomes
     * secondary.
     */
    constructor(changedFlags: Int, size: ButtonSize, content: Function3<RowScope, Composer, Int, Unit>, flag: Boolean) :
        this(0, size, changedFlags, flag, content)

    /**
     * Kind 1: onClick becomes primary and the MutableState becomes secondary.
     */
    constructor(flag: Boolean, onClick: Function0<Unit>, state: MutableState<*>, changedFlags: Int) :
        this(1, onClick, changedFlags, flag, state)

    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Tests bits 0, 4 and 6. For example, changed 16 can skip, while changed 17 (bit 0
                // set) and 0x50 (bit 6 set) always run.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2002724634, changed, -1, "com.zego.design.compose.button.base.BaseButton.<anonymous>.<anonymous> (BaseButton.kt:48)")
                    }
                    val values = arrayOfNulls<ProvidedValue<*>>(1)
                    val size = primary as ButtonSize
                    // The style is resolved from the size during composition, with bits 4 to 6 of
                    // changedFlags moved to bits 1 to 3 as its changed flags.
                    values[0] = TextKt.a.provides(SizeKt.textStyle(size, composer, (changedFlags shr 3) and 0xE))
                    @Suppress("UNCHECKED_CAST")
                    val content = secondary as Function3<RowScope, Composer, Int, Unit>
                    // Key 1997610022 is the same number ButtonContentLambda uses for its trace
                    // event. The provided style is visible to that lambda's content.
                    CompositionLocalKt.CompositionLocalProvider(
                        values,
                        ComposableLambdaKt.composableLambda(composer, 1997610022, true, ButtonContentLambda(changedFlags, size, content, flag)),
                        composer,
                        56
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
                return Unit
            }
            else -> {
                // In kind 1 the receiver must be a Modifier, and the composer and changed
                // arguments follow the same casting as in kind 0.
                val modifier = receiver as Modifier
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()

                // The whole kind 1 body sits in group 42554042, which is closed just before the
                // return.
                composer.startReplaceableGroup(42554042)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(42554042, changed, -1, "com.zego.design.compose.list.ListItem.<anonymous> (ListItem.kt:66)")
                }

                val enabled: Any = flag
                val onClick = primary as Function0<*>
                val selected = secondary as MutableState<*>
                composer.startReplaceableGroup(1618982084)
                // All three changed calls run on every pass, because each records its argument in
                // the composer's slot table; only their results are combined afterwards.
                var flagChanged = composer.changed(enabled)
                val flag2 = composer.changed(onClick)
                val selectedChanged = composer.changed(selected)
                flagChanged = flagChanged or flag2
                flagChanged = flagChanged or selectedChanged

                var remembered = composer.rememberedValue()
                // A new ClickActionLambda is built and stored when nothing has been remembered
                // yet, marked by Composer.Companion.b, or when any input changed; otherwise the
                // stored action is reused, so clickable gets the same object.
                if (remembered === Composer.Companion.b || flagChanged) {
                    remembered = ClickActionLambda(flag, onClick, selected, 8)
                    composer.updateRememberedValue(remembered)
                }
                composer.endReplaceableGroup()

                // The remembered action becomes the click handler of the default-argument form of
                // clickable.
                val intermediate: Modifier = ClickableKt.`clickable_XHw0xAI$default`(modifier, false, null, null, remembered as Function0<*>, 7, null)

                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }

                composer.endReplaceableGroup()
                // Returns the new Modifier rather than Unit, which is why invoke is typed Any? for
                // both kinds.
                return intermediate
            }
        }
    }
}
