/*
 * Lays out the popup content in a SimpleStack that marks itself as a popup and reports its size
 * through a kind-1 DropdownAnchorListener. It stays fully transparent until the state can
 * calculate a position.
 */
package dropdown.ui

import androidx.compose.material3.internal.SimpleStack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.semantics.semantics

import composables.ComposableContent

@Composable
internal fun DropdownMenuContent(
    state: DropdownMenuState,
    contentState: State<*>
) {
    SimpleStack(
        modifier = Modifier
            .semantics(properties = PopupSemantics)
            .onSizeChanged(DropdownAnchorListener(state, 1))
            .alpha(if (state.canCalculatePosition.value) 1f else 0f),
        content = ComposableContent(contentState, 1)
    )
}
