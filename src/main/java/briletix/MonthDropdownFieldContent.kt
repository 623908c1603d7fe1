/*
 * Draws a read-only month text field inside an exposed dropdown box, then the month menu beneath
 * it. The field shows the selected state's value under the given label, and its trailing icon is
 * bound to the expanded state. The same expanded and selected states go to the menu's dismiss
 * callback and to the month items, so field and menu share them.
 */
package briletix

import androidx.compose.foundation.background
import androidx.compose.material.ExposedDropdownMenuBoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import common.DismissCallback
import app.compose.ui.FieldContentLambda
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.textfield.ZegoTextField
import com.cymenex.zego.feature.mta.vehicle.presentation.briletix.isMonthDropdownExpanded

class MonthDropdownFieldContent(
    private val selectedText: String,
    private val expandedState: MutableState<Boolean>,
    private val selectedState: MutableState<String>,
    private val items: List<Any>,
    private val onSelect: (Any) -> Unit
) {

    @Composable
    fun ExposedDropdownMenuBoxScope.drawMonthField() {
        ZegoTextField(
            value = selectedState.value,
            label = selectedText,
            trailingIcon = { FieldContentLambda(expandedState) },
            readOnly = true
        )
        val menuModifier = Modifier.background(ZegoTheme.colors.background)
        val expanded = isMonthDropdownExpanded(expandedState)
        // Keyed only on expandedState, the dismiss callback is reused across recompositions until
        // a different state object is passed in.
        val onDismiss = remember(expandedState) { DismissCallback(expandedState, 10) }
        ExposedDropdownMenu(
            expanded = expanded,
            onDismissRequest = onDismiss,
            modifier = menuModifier
        ) {
            // Type 0 picks the month branch; apply runs drawItems with the new instance as
            // receiver inside the menu's column scope.
            DropdownItemsContent(0, items, selectedState, onSelect, expandedState).apply {
                drawItems()
            }
        }
    }
}
