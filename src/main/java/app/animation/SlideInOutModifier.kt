/*
 * Builds the slide part of an enter/exit modifier during composition. It remembers a
 * per-transition visibility flag. Only while that flag is set does it create a deferred IntOffset
 * animation of transition and append a remembered SlideOffsetModifier to the incoming modifier. On
 * every path, each startReplaceableGroup is paired with an endReplaceableGroup, which keeps slot
 * positions consistent whether or not the slide branch runs.
 */
package app.animation

import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TransitionKt
import androidx.compose.animation.core.VectorConverter
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import kotlin.jvm.internal.Lambda

/**
 * Composed-modifier body for slide enter/exit transitions: while a slide is running it adds
 * a [SlideOffsetModifier] driven by a deferred offset animation of [transition].
 */
class SlideInOutModifier(
    @JvmField val transition: Transition<*>,
    @JvmField val slideIn: State<*>,
    @JvmField val slideOut: State<*>,
    @JvmField val label: String,
) : Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        var modifier = p1 as Modifier
        val composer = p2 as Composer
        val flags = (p3 as Number).toInt()
        composer.startReplaceableGroup(158379472)
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                158379472,
                flags,
                -1,
                "androidx.compose.animation.slideInOut.<anonymous> (EnterExitTransition.kt:949)",
            )
        }
        composer.startReplaceableGroup(1157296644)
        val transitionChanged = composer.changed(transition)
        var visibleState = composer.rememberedValue()
        // The flag is recreated as false whenever transition differs from the one seen at the last
        // composition, so a previous transition's flag is not carried over.
        if (transitionChanged || visibleState === Composer.Empty) {
            visibleState = mutableStateOf(false)
            composer.updateRememberedValue(visibleState)
        }
        composer.endReplaceableGroup()
        val visible = visibleState as MutableState<Boolean>
        // The flag is cleared once the transition has settled and is not seeking, and set when
        // either slide value is non-null. Otherwise it keeps its previous value, so a slide that
        // has started keeps its modifier until the transition settles.
        if (transition.currentState === transition.targetState && !transition.isSeeking) {
            visible.value = false
        } else if (slideIn.value != null || slideOut.value != null) {
            visible.value = true
        }
        if (visible.value) {
            // The label is remembered once and not keyed on label, so a later label value does not
            // rename the animation.
            composer.startReplaceableGroup(-492369756)
            var slideLabel = composer.rememberedValue()
            if (slideLabel === Composer.Empty) {
                slideLabel = "$label slide"
                composer.updateRememberedValue(slideLabel)
            }
            composer.endReplaceableGroup()
            val animation = TransitionKt.createDeferredAnimation(
                transition,
                IntOffset.VectorConverter,
                slideLabel as String,
                composer,
                448,
                0,
            )
            composer.startReplaceableGroup(1157296644)
            val changedAgain = composer.changed(transition)
            var slideModifier = composer.rememberedValue()
            if (changedAgain || slideModifier === Composer.Empty) {
                // Rebuilt only when transition changes. slideIn and slideOut are passed as State
                // objects, so a change in their values does not by itself rebuild this modifier.
                slideModifier = SlideOffsetModifier(animation, slideIn, slideOut)
                composer.updateRememberedValue(slideModifier)
            }
            composer.endReplaceableGroup()
            modifier = modifier.then(slideModifier as SlideOffsetModifier)
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
        composer.endReplaceableGroup()
        // When the flag is false, the incoming modifier is returned unchanged.
        return modifier
    }
}
