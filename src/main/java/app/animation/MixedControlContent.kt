/*
 * Runs one of eight composable calls, picked by variant, and feeds each call the same seven stored
 * values after casting them to the types that call expects. The object is itself a composable
 * lambda, so a caller builds it once and passes it anywhere a @Composable () -> Unit is wanted,
 * and every composition reads the same fields again. Which field feeds which parameter changes
 * from branch to branch, so a caller must fill the fields to match its variant. A null or wrongly
 * typed value fails only when invoke casts it.
 */
package app.animation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBoxScope
import androidx.compose.material.TriStateCheckbox
import androidx.compose.material.CheckboxColors
import androidx.compose.material3.CheckboxColors as M3CheckboxColors
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.TriStateCheckbox as M3TriStateCheckbox
import androidx.compose.runtime.Composable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.state.ToggleableState

import com.zego.design.compose.gauge.Gauge
import com.zego.design.compose.gauge.GaugeScoreBucket
import com.zego.design.compose.styling.Colors
import com.zego.design.compose.styling.Sizes
import com.zego.design.compose.styling.Spacing
import com.zego.design.compose.styling.Typography
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.toolbar.CollapsibleToolbarScaffold

/** Re-invokes one of several controls, chosen by [variant], with the captured arguments. */
class MixedControlContent(
    private val variant: Int,
    private val modifier: Any?,
    private val enabled: Boolean,
    private val scopeOrState: Any?,
    private val callback: Any?,
    private val stateOrSource: Any?,
    private val content: Any?,
) : @Composable () -> Unit {

    /**
     * The opt-in covers the ExposedDropdownMenu extension used in variant 2, and the suppression
     * is needed because casts to function types cannot be fully checked at run time.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke() {
        // Values 0 to 6 select fixed branches, and every other value, negatives included, falls to
        // else: variant 9 or -1 both build the scaffold call at the end.
        when (variant) {
            // Here enabled is the visibility flag and stateOrSource must hold a non-null String
            // used as the animation label.
            0 -> AnimatedVisibility(
                visible = enabled,
                modifier = modifier as Modifier,
                enter = scopeOrState as EnterTransition,
                exit = callback as ExitTransition,
                label = stateOrSource as String,
                content = content as @Composable AnimatedVisibilityScope.() -> Unit,
            )
            // onClick is cast to a nullable type, so callback may be null here, but stateOrSource
            // must be a real MutableInteractionSource.
            1 -> TriStateCheckbox(
                state = scopeOrState as ToggleableState,
                onClick = callback as (() -> Unit)?,
                modifier = modifier as Modifier,
                enabled = enabled,
                interactionSource = stateOrSource as MutableInteractionSource,
                colors = content as CheckboxColors,
            )
            // ExposedDropdownMenu is an extension on the box scope, so scopeOrState must be the
            // receiver from an enclosing ExposedDropdownMenuBox, and enabled decides whether the
            // menu is expanded.
            2 -> (scopeOrState as ExposedDropdownMenuBoxScope).ExposedDropdownMenu(
                expanded = enabled,
                onDismissRequest = callback as () -> Unit,
                modifier = modifier as Modifier,
                scrollState = stateOrSource as ScrollState,
                content = content as @Composable ColumnScope.() -> Unit,
            )
            // Unlike variant 1, this branch takes colors from stateOrSource and the interaction
            // source from content, so the two last fields swap roles.
            3 -> M3TriStateCheckbox(
                state = scopeOrState as ToggleableState,
                onClick = callback as (() -> Unit)?,
                modifier = modifier as Modifier,
                enabled = enabled,
                colors = stateOrSource as M3CheckboxColors,
                interactionSource = content as MutableInteractionSource,
            )
            // In this branch the click handler comes from scopeOrState and callback carries the
            // button colors, not a handler.
            4 -> IconButton(
                onClick = scopeOrState as () -> Unit,
                modifier = modifier as Modifier,
                enabled = enabled,
                colors = callback as IconButtonColors,
                interactionSource = stateOrSource as MutableInteractionSource,
                content = content as @Composable () -> Unit,
            )
            // Arguments are passed by position: modifier and scopeOrState must both hold
            // GaugeScoreBucket values, and callback, stateOrSource and content must each be a
            // plain () -> Unit.
            5 -> Gauge(
                modifier as GaugeScoreBucket,
                scopeOrState as GaugeScoreBucket,
                enabled,
                callback as () -> Unit,
                stateOrSource as () -> Unit,
                content as () -> Unit,
            )
            // Arguments are passed by position as a Boolean followed by Colors, Typography,
            // Spacing and Sizes objects, with content as the composable body.
            6 -> ZegoTheme(
                enabled,
                modifier as Colors,
                scopeOrState as Typography,
                callback as Spacing,
                stateOrSource as Sizes,
                content as @Composable () -> Unit,
            )
            else -> CollapsibleToolbarScaffold(
                stateOrSource as String,
                enabled,
                modifier as @Composable () -> Unit,
                scopeOrState as () -> Unit,
                content as @Composable (PaddingValues) -> Unit,
                callback as @Composable () -> Unit,
            )
        }
    }
}
