/*
 * Composes one dropdown menu item per entry in items. Month entries are read as Strings and get a
 * click handler from v6_2 that also receives their position. Year entries are read as Numbers,
 * turned into Ints, and get a YearItemClickHandler. Each handler is remembered across
 * recompositions and shares the selected and expanded states given to this class.
 */
package briletix

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material3.v6_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.compose.ui.MenuItemContent
import app.compose.ui.YearItemClickHandler

class DropdownItemsContent(
    private val type: Int,
    private val items: List<Any>,
    private val selectedState: MutableState<*>,
    private val onSelect: (Any) -> Unit,
    private val expandedState: MutableState<Boolean>
) {

    // Type 0 draws month items, any other type draws year items.
    @Composable
    fun ColumnScope.drawItems() {
        when (type) {
            // Every element must be a String on this branch; any other element type throws a
            // ClassCastException.
            0 -> items.forEachIndexed { index, itemRaw ->
                val item = itemRaw as String
                // Keyed on every input, the handler is rebuilt only when one of them changes, so
                // recompositions reuse the same click lambda.
                val onClick = remember(selectedState, item, onSelect, index, expandedState) {
                    v6_2(item, onSelect, index, selectedState, expandedState)
                }
                DropdownMenuItem(onClick = onClick) {
                    MenuItemContent(item)
                }
            }

            else -> items.forEach { itemRaw ->
                val item = (itemRaw as Number).toInt()
                // The year key omits the index, since the year handler is built without it; for
                // example, 2.0 and 2 both become the Int 2.
                val onClick = remember(selectedState, item, onSelect, expandedState) {
                    YearItemClickHandler(item, onSelect, selectedState, expandedState)
                }
                DropdownMenuItem(onClick = onClick) {
                    MenuItemContent(item)
                }
            }
        }
    }
}
