/*
 * Wraps VehicleConfirmationScreen in a class that stores the vehicle and the edit, continue and
 * back callbacks. Callers can hold it as a value and render the screen later by invoking it with
 * no arguments.
 */
package app.vehicle.confirmation

import androidx.compose.runtime.Composable
import com.cymenex.zego.feature.mta.common.presentation.quote.MtaQuoteState
import com.cymenex.zego.feature.mta.vehicle.presentation.vehicle_confirmation.VehicleConfirmationScreen

class VehicleConfirmationScreenLambda(
    private val vehicle: MtaQuoteState.Vehicle,
    private val onEditClick: () -> Unit,
    private val onContinueClick: () -> Unit,
    private val onBackClick: () -> Unit,
) {

    @Composable
    operator fun invoke() {
        VehicleConfirmationScreen(
            vehicle = vehicle,
            onEditClick = onEditClick,
            onContinueClick = onContinueClick,
            onBackClick = onBackClick,
        )
    }

}
