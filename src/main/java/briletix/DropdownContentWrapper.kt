/*
 * Keeps the arguments for one dropdown and, when composed, renders a month dropdown for type 0 or
 * a year dropdown for any other type. Both receive the same modifier, items, label text and
 * selection callback.
 */
package briletix

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cymenex.zego.feature.mta.vehicle.presentation.briletix.MonthDropdown
import com.cymenex.zego.feature.mta.vehicle.presentation.briletix.YearDropdown

class DropdownContentWrapper(
    private val type: Int,
    private val modifier: Modifier,
    private val items: List<Any>,
    private val selectedText: String,
    private val onSelect: (Any) -> Unit
) {

    @Composable
    fun showDropdown() {
        when (type) {
            0 -> MonthDropdown(modifier, items, selectedText, onSelect)
            else -> YearDropdown(modifier, items, selectedText, onSelect)
        }
    }
}
