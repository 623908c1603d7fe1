/*
 * Draws the screen that asks whether the vehicle is automatic or manual, and connects it to two
 * view models. The screen composable collects the local view model's state and turns radio clicks
 * into OnTransmissionUpdated actions. On Next, it copies the choice into the activity-wide vehicle
 * view model and then navigates on. The content composable holds no state of its own: it renders
 * back navigation, a two-option radio list and a Next button gated by the validity flag, so
 * previews can drive it with fixed state.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.transmission_input

import android.content.res.Configuration
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.RadioButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.util.ZegoPreview
import com.cymenex.zego.R
import com.cymenex.zego.feature.mta.vehicle.domain.model.Transmission
import com.cymenex.zego.feature.mta.vehicle.presentation.MtaVehicleActivityViewModel

@Preview(showBackground = true)
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun Preview() {
    ZegoPreview {
        LanlaRixContent(
            state = LanlaRixViewState(transmission = null, isValidTransmission = true),
            onBack = { /* No-op */ },
            onNext = { /* No-op */ },
            onTransmissionSelected = { /* No-op */ }
        )
    }
}

@Composable
fun LanlaRixScreen(
    viewModel: LanlaRixViewModel = hiltViewModel(),
    mtaViewModel: MtaVehicleActivityViewModel,
    onBack: () -> Unit,
    onNext: () -> Unit
) {
    // Reads the latest state, so each new state recomposes the screen and rebuilds the callbacks
    // below with it.
    val state = viewModel.state.collectAsState().value
    // Keeps one lambda instance while onBack stays the same, so the content is not handed a new
    // callback on every recomposition.
    val rememberedOnBack = remember(onBack) { { onBack() } }
    LanlaRixContent(
        state = state,
        onBack = rememberedOnBack,
        onNext = {
            mtaViewModel.updateTransmission(state.transmission!!)
            onNext()
        },
        onTransmissionSelected = { transmission ->
            viewModel.emitAction(LanlaRixAction.OnTransmissionUpdated(transmission))
        }
    )
}

@Composable
fun LanlaRixContent(
    state: LanlaRixViewState,
    onBack: () -> Unit,
    onNext: () -> Unit,
    onTransmissionSelected: (Transmission) -> Unit
) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.Default.ArrowBack, contentDescription = null)
                    }
                }
            )
        },
        backgroundColor = ZegoTheme.colors.background,
        content = { padding ->
            Column(modifier = Modifier.padding(padding)) {
                TransmissionSelector(onTransmissionSelected, state.transmission)
                // With the initial state (null, false), Next stays disabled until a radio option
                // is picked.
                Button(onClick = onNext, enabled = state.isValidTransmission) {
                    Icon(Icons.Default.ArrowForward, contentDescription = null)
                }
            }
        }
    )
}

@Composable
fun TransmissionSelector(
    onTransmissionSelected: (Transmission) -> Unit,
    transmission: Transmission?
) {
    // Labels come from string resources and are paired with enum values; list order sets display
    // order, with automatic first.
    val options = listOf(
        stringResource(R.string.mta_transmission_automatic) to Transmission.AUTOMATIC,
        stringResource(R.string.mta_transmission_manual) to Transmission.MANUAL
    )
    LazyColumn {
        items(options) { (label, option) ->
            Row {
                RadioButton(
                    selected = option == transmission,
                    onClick = { onTransmissionSelected(option) }
                )
                Text(text = label)
            }
        }
    }
}
