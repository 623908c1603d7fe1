/*
 * Draws a tab from stored arguments, choosing the Material or the Material 3 tab by mode. The two
 * public constructors take the same types and differ only in where the interaction source sits.
 * That order alone picks the mode, so a call must match the parameter order of the intended
 * overload.
 */
package app.compose.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Tab
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// mode 0 draws a Material tab, any other mode a Material 3 tab
class TabComposable private constructor(
    val mode: Int,
    val selected: Boolean,
    val onClick: () -> Unit,
    val modifier: Modifier,
    val enabled: Boolean,
    val selectedContentColor: Long,
    val unselectedContentColor: Long,
    val interactionSource: MutableInteractionSource,
    val content: @Composable ColumnScope.() -> Unit,
) {
    /**
     * Placing the interaction source after the two colours selects mode 1, the Material 3 tab.
     */
    constructor(
        selected: Boolean,
        onClick: () -> Unit,
        modifier: Modifier,
        enabled: Boolean,
        selectedContentColor: Long,
        unselectedContentColor: Long,
        interactionSource: MutableInteractionSource,
        content: @Composable ColumnScope.() -> Unit,
    ) : this(1, selected, onClick, modifier, enabled, selectedContentColor, unselectedContentColor, interactionSource, content)

    /**
     * Placing the interaction source before the two colours selects mode 0, the Material tab.
     */
    constructor(
        selected: Boolean,
        onClick: () -> Unit,
        modifier: Modifier,
        enabled: Boolean,
        interactionSource: MutableInteractionSource,
        selectedContentColor: Long,
        unselectedContentColor: Long,
        content: @Composable ColumnScope.() -> Unit,
    ) : this(0, selected, onClick, modifier, enabled, selectedContentColor, unselectedContentColor, interactionSource, content)

    @Composable
    fun invoke() {
        val tab = this
        // Colours are held as Long bits and rebuilt with Color(toULong()), which reinterprets the
        // bits unchanged. A negative Long taken from a packed colour value therefore round-trips
        // to the same colour.
        if(tab.mode == 0) {
            Tab(
                selected = tab.selected,
                onClick = tab.onClick,
                modifier = tab.modifier,
                enabled = tab.enabled,
                interactionSource = tab.interactionSource,
                selectedContentColor = Color(tab.selectedContentColor.toULong()),
                unselectedContentColor = Color(tab.unselectedContentColor.toULong()),
                content = tab.content,
            )
        }
        else {
            // Takes the same arguments as the Material branch; only the tab implementation
            // differs.
            androidx.compose.material3.Tab(
                selected = tab.selected,
                onClick = tab.onClick,
                modifier = tab.modifier,
                enabled = tab.enabled,
                selectedContentColor = Color(tab.selectedContentColor.toULong()),
                unselectedContentColor = Color(tab.unselectedContentColor.toULong()),
                interactionSource = tab.interactionSource,
                content = tab.content,
            )
        }
    }
}
