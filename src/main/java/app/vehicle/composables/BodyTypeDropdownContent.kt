/*
 * Draws a read-only, full-width text field with an exposed dropdown menu for picking a vehicle
 * body type, and must run inside an ExposedDropdownMenuBoxScope. The caller owns two MutableState
 * holders: expanded decides whether the menu is open and which trailing icon is shown, and
 * selectedType supplies the field's text. The menu's rows come from BodyTypeMenuItems, which gets
 * the same holders. Picking a row therefore updates the field and closes the menu, while
 * dismissing the menu only closes it.
 */
package app.vehicle.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBoxScope
import androidx.compose.material.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.textfield.ZegoTextField
import com.cymenex.zego.feature.mta.vehicle.presentation.body_type.VehicleBodyType

/**
 * Holds no state of its own. Every change goes through the caller's MutableState objects, so
 * recomposition follows whoever owns them.
 */
class BodyTypeDropdownContent(
    private val expanded: MutableState<Boolean>,
    private val selectedType: MutableState<VehicleBodyType?>,
    private val modifier: Modifier,
    private val bodyTypes: List<VehicleBodyType>,
    private val onTypeSelected: (VehicleBodyType) -> Unit
) {
    // Renders the dropdown box with text field and menu
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun ExposedDropdownMenuBoxScope.invoke() {
        // The caller's modifier, widened to full width, is used for the text field. The same
        // original modifier is also passed on to the menu items.
        val compatibleModifier = modifier
            .fillMaxWidth()

        ZegoTextField(
            modifier = compatibleModifier,
            // shows the selected body type, or a prompt while none is selected
            value = selectedType.value?.value ?: stringResource(
                id = com.cymenex.zego.R.string.mta_input_selector_prompt
            ),
            label = stringResource(id = com.cymenex.zego.R.string.mta_vehicle_body_type_input_label),
            trailingContent = {
                ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value)
            },
            readOnly = true
        )
        // The menu surface starts from a fresh Modifier rather than the caller's, so the caller's
        // padding or size settings do not apply to the popup.
        val compatibleModifier2 = Modifier
            .fillMaxWidth()
            .background(ZegoTheme.colors.menuBackground)
        // Keyed on the expanded state object, so the same dismiss lambda is reused across
        // recompositions as long as the caller passes the same MutableState.
        val thisOnDismiss = remember(expanded) {
            {
                // setter of expanded to false
                expanded.value = false
            }
        }
        // finally: create ExposedDropdownMenu
        ExposedDropdownMenu(
            expanded = expanded.value,
            onDismissRequest = thisOnDismiss,
            modifier = compatibleModifier2
        ) {
            // Sharing expanded and selectedType here lets an item click close the menu and change
            // the field's text without any callback back into this class.
            BodyTypeMenuItems(
                selectedType = selectedType,
                expanded = expanded,
                modifier = modifier,
                bodyTypes = bodyTypes,
                onTypeSelected = onTypeSelected
            ).run {
                // invoke is an extension on ColumnScope, so it needs two receivers:
                // BodyTypeMenuItems from run, and the ColumnScope from the menu's content lambda.
                invoke()
            }
        }
    }
}
