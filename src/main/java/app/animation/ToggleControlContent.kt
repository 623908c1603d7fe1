/*
 * Runs one of seven toggle-style controls, picked by variant, casting the three untyped fields to
 * the types the chosen control needs. Fields are used by position, not by name: in branches 1 to 6
 * enabled gives the checked or selected state and checked gives the control's enabled flag, while
 * in branch 0 enabled is visibility and checked is the starting visibility. first is always the
 * handler or enter transition, but the meaning of second and third varies by branch.
 */
package app.animation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxColors
import androidx.compose.material.IconToggleButton
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonColors
import androidx.compose.material.Switch
import androidx.compose.material.SwitchColors
import androidx.compose.material3.Checkbox as M3Checkbox
import androidx.compose.material3.CheckboxColors as M3CheckboxColors
import androidx.compose.material3.RadioButton as M3RadioButton
import androidx.compose.material3.RadioButtonColors as M3RadioButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Re-invokes one of several toggle controls, chosen by [variant], with the captured arguments. */
class ToggleControlContent(
    private val variant: Int,
    private val enabled: Boolean,
    private val modifier: Modifier,
    private val checked: Boolean,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : @Composable () -> Unit {

    /**
     * The opt-in covers the AnimatedVisibility overload that takes initiallyVisible, and the
     * suppression is needed because function-type casts are unchecked.
     */
    @OptIn(ExperimentalAnimationApi::class)
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke() {
        // Values 0 to 5 select fixed branches, and any other value, negatives included, falls to
        // the Material 3 radio button.
        when (variant) {
            // With checked set to false and enabled set to true, the content starts hidden and
            // animates in using the transition held in first.
            0 -> AnimatedVisibility(
                visible = enabled,
                modifier = modifier,
                enter = first as EnterTransition,
                exit = second as ExitTransition,
                initiallyVisible = checked,
                content = third as @Composable () -> Unit,
            )
            // A null first is allowed here, because the handler is cast to a nullable type. second
            // must be the interaction source and third the colors.
            1 -> Checkbox(
                checked = enabled,
                onCheckedChange = first as ((Boolean) -> Unit)?,
                modifier = modifier,
                enabled = checked,
                interactionSource = second as MutableInteractionSource,
                colors = third as CheckboxColors,
            )
            // Unlike the other toggles, the handler cast here is non-null, so first must hold a
            // (Boolean) -> Unit and third supplies the button's content.
            2 -> IconToggleButton(
                checked = enabled,
                onCheckedChange = first as (Boolean) -> Unit,
                modifier = modifier,
                enabled = checked,
                interactionSource = second as MutableInteractionSource,
                content = third as @Composable () -> Unit,
            )
            // The radio button takes a no-argument click handler, not a Boolean callback, so first
            // must be () -> Unit or null.
            3 -> RadioButton(
                selected = enabled,
                onClick = first as (() -> Unit)?,
                modifier = modifier,
                enabled = checked,
                interactionSource = second as MutableInteractionSource,
                colors = third as RadioButtonColors,
            )
            // The field layout matches variant 1, with third holding SwitchColors.
            4 -> Switch(
                checked = enabled,
                onCheckedChange = first as ((Boolean) -> Unit)?,
                modifier = modifier,
                enabled = checked,
                interactionSource = second as MutableInteractionSource,
                colors = third as SwitchColors,
            )
            // The Material 3 controls swap the last two fields: second holds the colors and third
            // holds the interaction source.
            5 -> M3Checkbox(
                checked = enabled,
                onCheckedChange = first as ((Boolean) -> Unit)?,
                modifier = modifier,
                enabled = checked,
                colors = second as M3CheckboxColors,
                interactionSource = third as MutableInteractionSource,
            )
            else -> M3RadioButton(
                selected = enabled,
                onClick = first as (() -> Unit)?,
                modifier = modifier,
                enabled = checked,
                colors = second as M3RadioButtonColors,
                interactionSource = third as MutableInteractionSource,
            )
        }
    }
}
