package mta

import androidx.navigation.NavHostController
import com.cymenex.zego.feature.mta.common.domain.model.MtaType
import com.cymenex.zego.feature.mta.vehicle.presentation.MtaVehicleActivityViewModel

/** Car combo policies skip straight to the vehicle confirmation, others go to the body type input. */
class BodyTypeRouteAction(
    private val navController: NavHostController,
    private val viewModel: MtaVehicleActivityViewModel
) : () -> Unit {
    override fun invoke() {
        // The confirmation route embeds the id of a default VehicleType, so the destination
        // receives that id as its path segment.
        navController.navigate(
            if (viewModel.isCarComboPolicy) "VEHICLE_CONFIRMATION/${MtaType.VehicleType().id}"
            else "BODY_TYPE_INPUT"
        )
    }
}
