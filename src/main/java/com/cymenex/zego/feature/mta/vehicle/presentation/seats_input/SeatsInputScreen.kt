/*
 * Shows the seat-count entry step. State flows from SeatsInputViewModel into SeatsInputContent,
 * and each text edit goes back to that view model as an OnSeatsUpdated action. Continuing pushes
 * the parsed count to the shared MtaVehicleActivityViewModel before calling onContinue.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.seats_input

import androidx.compose.foundation.layout.PaddingValues
import android.content.res.Configuration
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import app.compose.SeatsInputScreenContent
import vehicleinfo.VehicleInfoTopBar
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.util.ZegoPreview
import com.cymenex.zego.feature.mta.vehicle.presentation.MtaVehicleActivityViewModel

/**
 * The shared activity view model is passed in so the seat count chosen here reaches it, while the
 * screen's own view model comes from Hilt by default.
 */
@Composable
fun SeatsInputScreen(
    viewModel: SeatsInputViewModel = hiltViewModel(),
    mtaVehicleActivityViewModel: MtaVehicleActivityViewModel,
    onBack: () -> Unit,
    onContinue: () -> Unit,
) {
    // Collected state triggers recomposition on each change, so the lambdas below capture the
    // latest seats and validity.
    val viewState = viewModel.state.collectAsState().value
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // toInt throws for text that is not a whole number, but any state with isValidSeats true
    // always parses, since validity requires toIntOrNull to succeed.
    SeatsInputContent(
        state = viewState,
        onBack = { onBack() },
        onContinue = {
            mtaVehicleActivityViewModel.updateSeats(viewState.seats.toInt())
            onContinue()
        },
        onValueChange = { viewModel.emitAction(SeatsInputAction.OnSeatsUpdated(it)) },
        keyboardController = keyboardController,
        focusManager = focusManager,
    )
}

@Composable
fun SeatsInputContent(
    state: SeatsInputState,
    onBack: () -> Unit,
    onContinue: () -> Unit,
    onValueChange: (String) -> Unit,
    keyboardController: SoftwareKeyboardController?,
    focusManager: FocusManager,
) {
    // SeatsInputScreenContent returns a function of the Scaffold's inner padding, which is invoked
    // with it to lay out below the top bar.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { VehicleInfoTopBar(onBackClick = onBack) },
        content = {
            SeatsInputScreenContent(
                state = state,
                onContinue = onContinue,
                onValueChange = onValueChange,
                focusManager = focusManager,
                keyboardController = keyboardController,
            )(it)
        },
        backgroundColor = ZegoTheme.colors.background,
    )
}

/**
 * Renders the empty, invalid initial state in light and night modes with no keyboard controller.
 */
@Preview(showBackground = true)
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun Preview() {
    ZegoPreview {
        SeatsInputScreenContent(
            state = SeatsInputState(seats = "", isValidSeats = false),
            onContinue = {},
            onValueChange = {},
            keyboardController = null,
            focusManager = LocalFocusManager.current,
        )(PaddingValues())
    }
}
