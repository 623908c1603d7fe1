package mta

import androidx.navigation.NavHostController
import com.cymenex.zego.feature.mta.common.domain.model.MtaType
import com.cymenex.zego.feature.mta.vehicle.presentation.MtaVehicleActivityViewModel

/** Courier van policies skip straight to the vehicle confirmation, others go to the internal racking input. */
class InternalRackingRouteAction(
    private val navController: NavHostController,
    private val viewModel: MtaVehicleActivityViewModel
) : () -> Unit {
    override fun invoke() {
        // Courier van policies skip the racking question; the confirmation route carries the id of
        // a default VehicleType as its segment.
        navController.navigate(
            if (viewModel.isCourierVanPolicy) "VEHICLE_CONFIRMATION/${MtaType.VehicleType().id}"
            else "INTERNAL_RACKING_INPUT"
        )
    }
}
