/*
 * Builds a tri-state toggleable Modifier during composition from the captured ToggleableState
 * (currentFrame), enabled flag, role (x) and click handler.
 */
package selection

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.selection.triStateToggleable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.state.ToggleableState

internal class TriStateToggleableModifierLambda(
    private val currentFrame: ToggleableState,
    private val enabled: Boolean,
    private val x: Role?,
    private val onClick: () -> Unit,
) {
    @Composable
    operator fun invoke(): Modifier {
        // remember keeps one interaction source across recompositions, so press state is not lost.
        val pushData = remember {
            MutableInteractionSource()
        }
        // The indication is read from LocalIndication, so the feedback matches the surrounding
        // composition.
        val IndeterminantTristate = LocalIndication.current
        // onClick receives no value, so the caller must work out the next ToggleableState from
        // currentFrame. For example, moving from Indeterminate to On is left entirely to that
        // handler.
        return Modifier.triStateToggleable(
            state = currentFrame,
            interactionSource = pushData,
            indication = IndeterminantTristate,
            enabled = enabled,
            role = x,
            onClick = onClick
        )
    }
}
