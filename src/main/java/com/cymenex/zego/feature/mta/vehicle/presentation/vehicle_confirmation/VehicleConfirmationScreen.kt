/*
 * Shows the vehicle confirmation step of a policy change, driven by the shared quote view model.
 * The stateful overload starts a one-time collection of quote events and watches the view model's
 * state. It renders the stateless overload only while that state is a vehicle, and a loading
 * screen while it is loading. The stateless overload only lays out the scaffold, top bar and
 * content from the values and callbacks it is given, so previews can use it without a view model.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.vehicle_confirmation

import app.vehicle.confirmation.VehicleConfirmationContent
import app.vehicle.confirmation.collectMtaQuoteEvents
import app.vehicle.confirmation.continueClicked
import vehicleinfo.VehicleInfoTopBar
import android.content.res.Configuration
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController

import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.util.ZegoPreview
import com.cymenex.zego.coreui.composable.LoadingScreen
import com.cymenex.zego.feature.mta.common.domain.model.MtaType
import com.cymenex.zego.feature.mta.common.presentation.quote.MtaQuoteEvent
import com.cymenex.zego.feature.mta.common.presentation.quote.MtaQuoteState
import com.cymenex.zego.feature.mta.common.presentation.quote.MtaQuoteViewModel
import com.cymenex.zego.feature.mta.vehicle.domain.model.Transmission
import com.cymenex.zego.feature.mta.vehicle.domain.model.Vehicle

/**
 * Renders the stateless overload in light and night mode with a sample vehicle and no-op
 * callbacks, so no view model or navigation is needed.
 */
@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun Preview() {
    ZegoPreview {
        VehicleConfirmationScreen(
            vehicle = MtaQuoteState.Vehicle(
                mtaType = null,
                registration = "AB12CDE",
                model = "Volkswagen Golf Match 1.0 BlueMotion Technology (EU6) 5dr",
                engineSize = null,
                numberOfSeats = null,
                transmission = Transmission.MANUAL,
                vehicleValue = null,
                vehicleOwner = null,
                registeredKeeper = null,
                vehiclePurchaseDate = null,
                vehicleStartDrivingDate = null,
                calveRelInstalled = null,
            ),
            onBackClick = {},
            onEditClick = {},
            onContinueClick = {},
        )
    }
}

/**
 * Gets the view model from Hilt unless one is passed in, so callers and tests can supply their own
 * instance.
 */
@Composable
fun VehicleConfirmationScreen(
    viewModel: MtaQuoteViewModel = hiltViewModel(),
    vehicle: Vehicle,
    onBackClick: () -> Unit,
    navController: NavHostController,
    scaffoldState: ScaffoldState,
    type: MtaType,
    origin: String,
) {
    val context = LocalContext.current
    // The constant key starts the collection once when the screen enters composition, keeps it
    // across recompositions, and cancels it when the screen leaves.
    LaunchedEffect(Unit) {
        collectMtaQuoteEvents(viewModel, type, vehicle, navController, scaffoldState, context)
    }

    // The vehicle shown comes from the state, not from the vehicle parameter, which is only handed
    // to event collection; any other state draws nothing.
    when (val state = viewModel.state.collectAsState().value) {
        is MtaQuoteState.Vehicle -> {
            // Edit uses the same callback as back, so both leave this screen the same way.
            VehicleConfirmationScreen(
                vehicle = state,
                onBackClick = onBackClick,
                onEditClick = onBackClick,
                onContinueClick = continueClicked(viewModel, type, origin)
            )
        }

        is MtaQuoteState.Loading -> LoadingScreen()

        else -> {}
    }
}

@Composable
fun VehicleConfirmationScreen(
    vehicle: MtaQuoteState.Vehicle,
    onBackClick: () -> Unit,
    onEditClick: () -> Unit,
    onContinueClick: () -> Unit,
) {
    // The scaffold's inner padding is passed to the function returned by the content call, so the
    // content is not drawn under the top bar.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { VehicleInfoTopBar(onBackClick = onBackClick) },
        backgroundColor = ZegoTheme.colors.screenBackground,
        content = {
            VehicleConfirmationContent(
                vehicle = vehicle,
                onEditClick = onEditClick,
                onContinueClick = onContinueClick
            )(it)
        }
    )
}
