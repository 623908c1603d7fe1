/*
 * Draws the yes/no internal racking question and wires it to two view models.
 * InternalRackingInputContent is stateless: it renders a close button, two radio buttons and a
 * continue button from the given state and callbacks. InternalRackingInputScreen collects its own
 * view model's state and routes selections to it. On continue, it pushes the chosen answer into
 * the shared vehicle view model before calling onContinue, so the answer is stored before
 * navigation happens.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.internal_racking_input

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.RadioButton
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.util.ZegoPreview
import com.cymenex.zego.feature.mta.vehicle.presentation.MtaVehicleActivityViewModel

@Composable
fun InternalRackingInputContent(
    state: InternalRackingInputState,
    onYes: () -> Unit,
    onNo: () -> Unit,
    onBack: () -> Unit,
    onContinue: () -> Unit
) {
    Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                TopAppBar(
                        title = {},
                        navigationIcon = {
                            IconButton(onClick = onBack) {
                                Icon(Icons.Default.Close, contentDescription = null)
                            }
                        }
                )
            },
            drawerGesturesEnabled = false,
            backgroundColor = ZegoTheme.colors.background,
            content = { padding ->
                Column(modifier = Modifier.fillMaxSize().padding(padding)) {
                    Row {
                        // A null answer selects neither button, and only an exact true or false
                        // marks one.
                        RadioButton(selected = state.internalRacking == true, onClick = onYes)
                        RadioButton(selected = state.internalRacking == false, onClick = onNo)
                    }
                    // Stays disabled until an answer is picked, since only updateState sets
                    // continueEnabled to true.
                    Button(onClick = onContinue, enabled = state.continueEnabled) {
                        Icon(Icons.Default.ArrowForward, contentDescription = null)
                    }
                }
            }
    )
}

@Composable
fun InternalRackingInputScreen(
        model: InternalRackingInputViewModel = hiltViewModel(),
        mtaVehicleViewModel: MtaVehicleActivityViewModel,
        onBack: () -> Unit,
        onContinue: () -> Unit
) {
    // Each emitted state triggers a recomposition with the new value.
    val state = model.state.collectAsState().value
    // Kept across recompositions and rebuilt only when onBack changes identity.
    val onBackClick: () -> Unit = remember(onBack) { { onBack() } }
    InternalRackingInputContent(
            state,
            { model.onYesSelected() },
            { model.onNoSelected() },
            onBackClick,
            {
                // The !! relies on continue being enabled only after a selection, because
                // updateState sets internalRacking together with continueEnabled. The state read
                // here is the one from the latest recomposition.
                mtaVehicleViewModel.updateInternalRacking(state.internalRacking!!)
                onContinue()
            }
    )
}

@Preview
@Composable
fun ImportedInputContentPreview() = ZegoPreview {
    // Uses the default state: no answer and continue disabled.
    InternalRackingInputContent(InternalRackingInputState(), {}, {}, {}, {})
}
