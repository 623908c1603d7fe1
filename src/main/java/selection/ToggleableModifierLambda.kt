/*
 * Builds a toggleable Modifier during composition from the captured current value (action),
 * enabled flag (bitrot), role (cppCodeLines) and value-change handler.
 */
package selection

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

internal class ToggleableModifierLambda(
    private val action: Boolean,
    private val bitrot: Boolean,
    private val cppCodeLines: Role?,
    private val onClick: (Boolean) -> Unit,
) {
    @Composable
    operator fun invoke(): Modifier {
        // remember keeps the interaction source across recompositions, so interaction state
        // survives.
        val interactionSource = remember { MutableInteractionSource() }
        val indication = LocalIndication.current
        // On click, toggleable passes the inverse of action, so action true leads to
        // onClick(false). The caller must feed the new value back in before the change shows.
        return Modifier.toggleable(
            value = action,
            interactionSource = interactionSource,
            indication = indication,
            enabled = bitrot,
            role = cppCodeLines,
            onValueChange = onClick,
        )
    }
}
