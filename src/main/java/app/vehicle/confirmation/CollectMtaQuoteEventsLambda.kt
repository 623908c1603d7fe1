/*
 * Starts the vehicle quote handling, then turns the view model's events into navigation and
 * snackbars. It suspends until the event flow completes or the caller is cancelled.
 */
package app.vehicle.confirmation

import android.content.Context
import androidx.compose.material.ScaffoldState
import androidx.navigation.NavHostController
import com.cymenex.zego.feature.mta.common.domain.model.MtaType
import com.cymenex.zego.feature.mta.common.presentation.quote.MtaQuoteAction
import com.cymenex.zego.feature.mta.common.presentation.quote.MtaQuoteViewModel
import com.cymenex.zego.feature.mta.vehicle.domain.model.Vehicle

suspend fun collectMtaQuoteEvents(
    mtaQuoteViewModel: MtaQuoteViewModel,
    mtaType: MtaType,
    vehicle: Vehicle,
    navController: NavHostController,
    scaffoldState: ScaffoldState,
    context: Context
) {
    // The vehicle action is sent before collection starts, so the view model begins processing
    // before any event is observed here.
    mtaQuoteViewModel.emitAction(MtaQuoteAction.HandleVehicleUiState(mtaType, vehicle))
    mtaQuoteViewModel.viewEvents.collect(MtaQuoteEventCollector(navController, scaffoldState, context))
}
