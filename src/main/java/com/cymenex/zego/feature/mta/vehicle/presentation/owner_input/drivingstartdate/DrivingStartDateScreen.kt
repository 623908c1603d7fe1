/*
 * Renders the driving-start-date step of the vehicle MTA flow inside a scaffold whose top bar
 * navigates back. The stateful screen collects the view model's state and turns month and year
 * picks into actions for that view model. On continue, it passes the picked date to the shared
 * activity view model and then calls the navigation callback. The stateless content function takes
 * everything as parameters, so the preview can show it with no-op callbacks.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.owner_input.drivingstartdate

import ui.drivingstartdate.DrivingStartDateContent
import vehicleinfo.VehicleInfoTopBar
import android.content.res.Configuration
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.util.ZegoPreview
import com.cymenex.zego.feature.mta.vehicle.presentation.MtaVehicleActivityViewModel

@Composable
internal fun DrivingStartDateInputContent(
    state: DrivingStartDateInputState,
    onBackClick: () -> Unit,
    onMonthSelected: (Int) -> Unit,
    onYearSelected: (Int) -> Unit,
    onNextClick: () -> Unit,
) {
    Scaffold(
        backgroundColor = ZegoTheme.colors.background,
        topBar = { VehicleInfoTopBar(onBackClick = onBackClick) },
        content = { padding ->
            DrivingStartDateContent(
                state = state,
                onContinue = onNextClick,
                onMonthSelected = onMonthSelected,
                onYearSelected = onYearSelected,
            )(padding)
        },
        modifier = Modifier.fillMaxSize(),
    )
}

@Composable
@Preview(showBackground = true)
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
fun DrivingStartDateInputContentPreview() {
    ZegoPreview {
        DrivingStartDateInputContent(
            state = DrivingStartDateInputState(yearsList = getDrivingDateYearsList()),
            onBackClick = {},
            onMonthSelected = {},
            onYearSelected = {},
            onNextClick = {},
        )
    }
}

/**
 * Next hands the chosen date to the activity view model, then navigates.
 */
@Composable
fun DrivingStartDateScreen(
    viewModel: DrivingStartDateViewModel = hiltViewModel(),
    activityViewModel: MtaVehicleActivityViewModel,
    onNextClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    // Reading the collected value recomposes this screen on each new state, so the Next lambda
    // below captures the latest picked month and year.
    val state = viewModel.state.collectAsState().value
    DrivingStartDateInputContent(
        state = state,
        onBackClick = { onBackClick() },
        onMonthSelected = { viewModel.emitAction(DrivingStartDateInputAction.OnDrivingStartMonthUpdated(it)) },
        onYearSelected = { viewModel.emitAction(DrivingStartDateInputAction.OnDrivingStartYearUpdated(it)) },
        onNextClick = {
            activityViewModel.updateStartDrivingDate(state.startDrivingMonth!!, state.startDrivingYear!!)
            onNextClick()
        },
    )
}
