/*
 * Builds a selectable Modifier during composition from the captured selected flag, enabled flag,
 * optional role and click handler.
 */
package selection

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

internal class SelectableModifierLambda(
    private val selected: Boolean,
    private val enabled: Boolean,
    private val role: Role?,
    private val onClick: () -> Unit,
) {
    @Composable
    operator fun invoke(): Modifier {
        // remember keeps one interaction source across recompositions, so press state in progress
        // is not reset.
        val interactionSource = remember { MutableInteractionSource() }
        // The indication is read from LocalIndication, so the visual feedback follows whatever the
        // surrounding composition provides.
        val indication = LocalIndication.current
        return Modifier.selectable(
            selected = selected,
            interactionSource = interactionSource,
            indication = indication,
            enabled = enabled,
            role = role,
            onClick = onClick,
        )
    }
}
