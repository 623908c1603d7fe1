/*
 * Emits one DropdownMenuItem for each entry in bodyTypes, in list order, inside a ColumnScope such
 * as a dropdown menu's content. Clicking an item stores it in selectedType, reports it through
 * onTypeSelected and then sets expanded to false. The menu therefore closes only after the caller
 * has been told about the choice.
 */
package app.vehicle.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.cymenex.zego.feature.mta.vehicle.presentation.body_type.VehicleBodyType

class BodyTypeMenuItems(
    private val selectedType: MutableState<VehicleBodyType?>,
    private val expanded: MutableState<Boolean>,
    private val modifier: Modifier,
    private val bodyTypes: List<VehicleBodyType>,
    private val onTypeSelected: (VehicleBodyType) -> Unit
) {
    // Renders one dropdown menu item per body type
    @Composable
    fun ColumnScope.invoke() {
        // An empty bodyTypes list renders no items, so the menu opens empty.
        bodyTypes.forEach { type ->
            val compatibleModifier = modifier
                .fillMaxWidth()
            // Because type is one of the keys, the click lambda at a given position is rebuilt
            // whenever a different body type moves into that position.
            val onClickAction = remember(selectedType, type, onTypeSelected, expanded) {
                {
                    // setter of selectedType
                    selectedType.value = type
                    // call onTypeSelected
                    onTypeSelected(type)
                    // setter of expanded to false
                    expanded.value = false
                }
            }
            // Each row gets the caller's modifier at full width, so rows line up across the menu.
            DropdownMenuItem(
                onClick = onClickAction,
                modifier = compatibleModifier
            ) {
                // The caller's modifier is applied a second time here, to the column inside each
                // row.
                Column(
                    modifier = modifier,
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The label is the type's value, the same text the dropdown field shows once
                    // this type is selected.
                    ZegoText(
                        text = type.value,
                        style = ZegoTheme.typography.body
                    )
                }
            }
        }
    }
}
