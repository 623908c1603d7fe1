/*
 * Draws the purchase date question as a title, a month dropdown and a year dropdown side by side,
 * and a Next button pinned to the bottom. PurchaseInputScreen links the stateless
 * PurchaseInputContent to the view model. Each pick becomes a PurchaseInputAction sent through
 * emitAction, and the state flow returns the chosen month index, the year and the list of years.
 * Each dropdown keeps its open flag and its bold entry locally, while the text it shows comes only
 * from that state. On Next, the date goes to the activity view model before the navigation
 * callback runs.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.briletix

import androidx.compose.ui.res.stringArrayResource
import androidx.compose.material.ExposedDropdownMenuBoxScope
import androidx.compose.material.ExposedDropdownMenuDefaults
import androidx.compose.material.TextField
import androidx.compose.material.DropdownMenuItem
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.zego.design.compose.styling.ZegoTheme
import com.cymenex.zego.R
import com.cymenex.zego.feature.mta.vehicle.presentation.MtaVehicleActivityViewModel

@Composable
fun PurchaseInputScreen(
    viewModel: PurchaseInputViewModel = hiltViewModel(),
    mtaVehicleActivityViewModel: MtaVehicleActivityViewModel,
    onBackClick: () -> Unit,
    onNextClick: () -> Unit,
) {
    // Reading .value here makes each new state recompose this function, so the lambdas below are
    // rebuilt around the fresh state.
    val state = viewModel.state.collectAsState().value
    // Next stores the picked date (from the latest recomposition) in the activity view model,
    // then navigates.
    PurchaseInputContent(
        state = state,
        onBackClick = { onBackClick() },
        onNextClick = {
            mtaVehicleActivityViewModel.updatePurchaseDate(state.purchaseMonthIndex!!, state.purchaseYear!!)
            onNextClick()
        },
        onMonthSelected = { viewModel.emitAction(PurchaseInputAction.OnPurchaseMonthUpdated(purchaseMonthIndex = it)) },
        onYearSelected = { viewModel.emitAction(PurchaseInputAction.OnPurchaseYearUpdated(purchaseYear = it)) },
    )
}

/**
 * Shows only what state holds and sends every user input out through the four callbacks; it keeps
 * no date state of its own.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PurchaseInputContent(
    state: PurchaseInputState,
    onBackClick: () -> Unit,
    onNextClick: () -> Unit,
    onMonthSelected: (Int) -> Unit,
    onYearSelected: (Int) -> Unit,
) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        backgroundColor = ZegoTheme.colors.background,
        topBar = {
            TopAppBar(elevation = 0.dp) {
                IconButton(onClick = onBackClick) {
                    Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                }
            }
        },
        content = {
            Column(
                modifier = Modifier
                    .padding(
                        paddingValues = it,
                    )
                    .padding(
                        horizontal = 24.dp,
                    )
                    .fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(id = R.string.vehicle_briletix_title),
                    style = ZegoTheme.typography.title4,
                    modifier = Modifier.padding(top = 16.dp),
                    textAlign = TextAlign.Center,
                )
                Spacer(modifier = Modifier.height(48.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // purchaseMonthIndex is used directly as an index into this array, so it must
                    // lie within the array's range. For example, index 0 shows the first label.
                    val months = stringArrayResource(R.array.mta_months_array).toList()
                    // The weights split the row space left after the 12dp spacer, 60% to the month
                    // and 40% to the year.
                    MonthDropdown(
                        items = months,
                        selectedText = state.purchaseMonthIndex?.let { months[it] } ?: "",
                        onSelect = onMonthSelected,
                        modifier = Modifier
                            .weight(0.6F),
                    )
                    Spacer(modifier = Modifier.width(12.dp))
                    // The menu lists state.yearsList as given. The field shows the chosen year as
                    // text, or nothing while purchaseYear is null.
                    YearDropdown(
                        years = state.yearsList,
                        selectedText = state.purchaseYear?.toString() ?: "",
                        onSelect = onYearSelected,
                        modifier = Modifier
                            .weight(0.4F),
                    )
                }
                // This weighted spacer takes all the free height in the column, which pushes the
                // Next button to the bottom.
                Spacer(modifier = Modifier.weight(1f))
                Button(
                    onClick = onNextClick,
                    contentPadding = PaddingValues(top = 0.dp, bottom = 0.dp),
                    modifier = Modifier
                        .width(150.dp)
                        .height(40.dp),
                ) {
                    Text(
                        text = stringResource(id = R.string.vehicle_briletix_next_button),
                        style = ZegoTheme.typography.subtitle1,
                    )
                }
            }
        },
    )
}

/**
 * Reports the zero-based position of the tapped label using indexOf. If two labels were equal, the
 * first one's index would be sent.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MonthDropdown(
    modifier: Modifier = Modifier,
    items: List<String>,
    selectedText: String,
    onSelect: (Int) -> Unit,
) {
    // expanded is remembered per composition. Tapping the field flips it, and a pick or a dismiss
    // sets it back to false.
    var expanded by remember { mutableStateOf(false) }
    // Used only to bold the last label picked here. It is not filled from state, so a month
    // already present in state appears in the field but is not bolded in the menu.
    var selectedItem by remember { mutableStateOf("") }

    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = { expanded = !expanded },
        modifier = modifier,
    ) {
        CustomExposedDropdownMenu(
            items = items,
            selectedItem = selectedItem,
            selectedText = selectedText,
            onItemSelected = {
                selectedItem = it
                expanded = false
                onSelect(items.indexOf(it))
            },
            onDismissDropdownMenu = { expanded = false },
            expanded = expanded,
        )
    }
}

/**
 * Years are turned into strings for the menu and parsed back with toInt on pick. Each string comes
 * from an Int in years, so the parse holds: 2021 becomes "2021" and then 2021 again.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun YearDropdown(
    modifier: Modifier = Modifier,
    years: List<Int>,
    selectedText: String,
    onSelect: (Int) -> Unit,
) {
    // Open or closed flag, flipped by taps on the field and cleared on a pick or a dismiss.
    var expanded by remember { mutableStateOf(false) }
    var selectedItem by remember { mutableStateOf("") }

    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = { expanded = !expanded },
        modifier = modifier,
    ) {
        CustomExposedDropdownMenu(
            items = years.map { it.toString() },
            selectedItem = selectedItem,
            selectedText = selectedText,
            onItemSelected = {
                selectedItem = it
                expanded = false
                onSelect(it.toInt())
            },
            onDismissDropdownMenu = { expanded = false },
            expanded = expanded,
        )
    }
}

/** The read-only field that shows selectedText, and the menu of items under it. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun ExposedDropdownMenuBoxScope.CustomExposedDropdownMenu(
    items: List<String>,
    selectedItem: String,
    selectedText: String,
    onItemSelected: (String) -> Unit,
    onDismissDropdownMenu: () -> Unit,
    expanded: Boolean,
) {
    // readOnly with a no-op onValueChange means the text changes only when the caller passes a new
    // selectedText, which follows state.
    TextField(
        value = selectedText,
        onValueChange = {},
        readOnly = true,
        modifier = Modifier.fillMaxWidth(),
        trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded) },
    )
    // The ExposedDropdownMenuBoxScope receiver gives access to ExposedDropdownMenu, which anchors
    // the menu under the field above.
    ExposedDropdownMenu(expanded = expanded, onDismissRequest = onDismissDropdownMenu) {
        items.forEach { item ->
            DropdownMenuItem(onClick = { onItemSelected(item) }) {
                // The entry equal to selectedItem is drawn in bodyBold, and every other entry in
                // body.
                Text(text = item, style = if (item == selectedItem) ZegoTheme.typography.bodyBold else ZegoTheme.typography.body)
            }
        }
    }
}
