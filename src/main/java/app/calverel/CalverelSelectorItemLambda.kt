/*
 * Draws one row of an option list inside a lazy list, with the label at the given index on the
 * left, a round marker on the right and a divider underneath. Each item pairs a label with the
 * Boolean value that onSelect receives when its row is tapped. The marker's style comes from
 * comparing that value with selected, so a null selected leaves every row unmarked.
 */
package app.calverel

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText

class CalverelSelectorItemLambda(
    val onSelect: (Boolean) -> Unit,
    val items: List<Pair<String, Boolean>>,
    val selected: Boolean?,
) {
    /**
     * index must lie within items, or reading items[index] throws IndexOutOfBoundsException.
     */
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // clickable comes before padding, so the tap area also covers the vertical padding.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onSelect(items[index].second) }
                .padding(vertical = ZegoTheme.spacing.medium),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // weight(1f) gives the label all the width the marker leaves, pushing the marker to
            // the row's end.
            ZegoText(
                text = items[index].first,
                modifier = Modifier.weight(1f),
                style = ZegoTheme.typography.subtitle,
            )
            // The Box has no content, so the marker is drawn only by its border.
            Box(
                modifier = Modifier
                    .size(ZegoTheme.sizes.iconM)
                    .then(
                        // A thicker ring marks the selected option
                        if (items[index].second == selected) {
                            // For example, with items [("Yes", true), ("No", false)] and selected
                            // = true, row 0 gets the 5dp primary ring and row 1 gets the 2dp
                            // outline ring.
                            Modifier.border(
                                width = 5.dp,
                                color = ZegoTheme.colors.primary,
                                shape = CircleShape,
                            )
                        } else {
                            Modifier.border(
                                width = 2.dp,
                                color = ZegoTheme.colors.outline,
                                shape = CircleShape,
                            )
                        }
                    ),
            ) {
            }
        }
        // The divider sits after the Row within the same lazy item, so every row has a line under
        // it, the last row included.
        Divider(color = ZegoTheme.colors.divider)
    }
}
