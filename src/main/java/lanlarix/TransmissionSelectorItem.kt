/*
 * Draws one row of a lazy list of transmission options: the option's label on the left, a circular
 * selection indicator on the right and a divider below. Each row is found by its index into
 * options, whose pairs hold the label text and the Transmission value passed to onSelect on tap.
 * The indicator's border width and colour come from comparing the row's Transmission with
 * selected. The highlight therefore follows the caller's value, not any state kept here.
 */
package lanlarix

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyItemScope
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.cymenex.zego.feature.mta.vehicle.domain.model.Transmission
import androidx.compose.foundation.shape.CircleShape

private class TransmissionSelectorItem(
    private val onSelect: (Transmission) -> Unit,
    private val options: List<Pair<String, Transmission>>,
    private val selected: Transmission,
) {

    /**
     * index must lie within options, or the lookups throw. It is read for the label, the click and
     * the highlight, so all three describe the same pair.
     */
    @Composable
    internal operator fun LazyItemScope.invoke(index: Int) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onSelect(options[index].second) }
                .padding(vertical = ZegoTheme.spacing.contentPadding),
            horizontalArrangement = Arrangement.a,
            verticalAlignment = Alignment.l,
        ) {
            // weight(1F) lets the label take the width the indicator does not use, which keeps the
            // indicator at the end of the row.
            ZegoText(
                text = options[index].first,
                modifier = Modifier.weight(1F),
                style = ZegoTheme.typography.body,
            )
            Box(
                modifier = Modifier
                    .size(ZegoTheme.sizes.selectionIndicator)
                    .then(
                        when (options[index].second == selected) {
                            true -> Modifier.border(
                                width = 5.dp,
                                color = ZegoTheme.colors.selectedBorder,
                                shape = CircleShape,
                            )

                            false -> Modifier.border(
                                width = 2.dp,
                                color = ZegoTheme.colors.unselectedBorder,
                                shape = CircleShape,
                            )
                        },
                    ),
                contentAlignment = Alignment.b,
            ) {}
        }
        // The divider is drawn after every row, the last one included, as a sibling of the Row
        // inside the item.
        Divider(color = ZegoTheme.colors.divider)
    }
}
