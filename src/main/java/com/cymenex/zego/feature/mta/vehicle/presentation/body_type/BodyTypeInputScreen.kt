/*
 * Builds the body-type question screen: a read-only dropdown of every VehicleBodyType above a
 * Continue button. BodyTypeInputScreen holds the chosen type and the button's enabled flag in
 * remembered state. BodyTypeInputContent lays out the back button, the dropdown and Continue.
 * BodyTypeDropdown keeps its own open or closed state and its shown selection, and reports each
 * pick upward. On Continue, the chosen type, if there is one, is written to the activity-level
 * vehicle view model before the caller's callback runs.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.body_type

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.ExposedDropdownMenuDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import com.zego.design.compose.styling.ZegoTheme
import com.cymenex.zego.feature.mta.vehicle.presentation.MtaVehicleActivityViewModel

/**
 * Getting viewModel through hiltViewModel by default creates it on first use, and its init sends
 * the screen-view analytics event.
 */
@Composable
fun BodyTypeInputScreen(
    viewModel: BodyTypeInputViewModel = hiltViewModel(),
    vehicleViewModel: MtaVehicleActivityViewModel,
    onBack: () -> Unit,
    onContinue: () -> Unit
) {
    // Held with remember, so the pick survives recomposition but not leaving composition or a
    // configuration change.
    var selectedVehicleValue: VehicleBodyType? by remember { mutableStateOf(null) }
    var isDropdownExpanded by remember { mutableStateOf(false) }

    // onContinue writes the picked type to vehicleViewModel only when one exists, then always
    // calls the caller's onContinue. Since enabled becomes true only inside onTypeSelected, the
    // button cannot be pressed before a pick.
    BodyTypeInputContent(
        onBack = { onBack() },
        onContinue = {
            selectedVehicleValue?.let { vehicleViewModel.updateBodyType(it) }
            onContinue()
        },
        onTypeSelected = {
            // Continue becomes available once a body type has been picked
            isDropdownExpanded = true
            selectedVehicleValue = it
        },
        enabled = isDropdownExpanded
    )
}

@Composable
fun BodyTypeInputContent(
    onBack: () -> Unit,
    onContinue: () -> Unit,
    onTypeSelected: (VehicleBodyType) -> Unit,
    enabled: Boolean
) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            IconButton(onClick = onBack) {
                Icon(Icons.Default.ArrowBack, contentDescription = null)
            }
        },
        backgroundColor = ZegoTheme.colors.background
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
        ) {
            // The dropdown keeps its own shown selection, so this layout learns of picks only
            // through onTypeSelected.
            BodyTypeDropdown(onTypeSelected = onTypeSelected)
            Button(onClick = onContinue, enabled = enabled) {
                Text(text = "Continue")
            }
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BodyTypeDropdown(
    modifier: Modifier = Modifier,
    list: List<VehicleBodyType> = VehicleBodyType.toList(),
    onTypeSelected: (VehicleBodyType) -> Unit
) {
    // expanded flips on each tap of the box and turns false on dismiss or when an item is picked.
    // selectedType only feeds the text shown in the field.
    var expanded by remember { mutableStateOf(false) }
    var selectedType: VehicleBodyType? by remember { mutableStateOf(null) }

    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = { expanded = !expanded },
        modifier = modifier.fillMaxWidth()
    ) {
        // readOnly together with an empty onValueChange means the text changes only through a menu
        // pick. With nothing picked, the field shows an empty string.
        TextField(
            value = selectedType?.value ?: "",
            onValueChange = {},
            readOnly = true,
            modifier = modifier.fillMaxWidth(),
            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded) }
        )
        ExposedDropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false }
        ) {
            // Items appear in list order, which by default is the enum's declaration order. Each
            // click closes the menu before reporting the pick.
            list.forEach { type ->
                DropdownMenuItem(
                    onClick = {
                        selectedType = type
                        expanded = false
                        onTypeSelected(type)
                    }
                ) {
                    Text(text = type.value)
                }
            }
        }
    }
}

/**
 * Shows the dropdown alone with a no-op callback, for the design preview.
 */
@Preview
@Composable
fun BodyTypeDropdownPreview() {
    ZegoTheme {
        BodyTypeDropdown(onTypeSelected = {})
    }
}
