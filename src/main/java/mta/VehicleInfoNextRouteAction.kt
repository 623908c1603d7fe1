package mta

import androidx.navigation.NavHostController
import com.cymenex.zego.feature.mta.vehicle.presentation.MtaVehicleActivityViewModel

/** Navigates to the next route chosen by the view model. */
class VehicleInfoNextRouteAction(
    private val navController: NavHostController,
    private val viewModel: MtaVehicleActivityViewModel
) : () -> Unit {
    override fun invoke() {
        // The view model picks the route at invocation time, not at construction.
        navController.navigate(viewModel.nextConditionalRoute())
    }
}
