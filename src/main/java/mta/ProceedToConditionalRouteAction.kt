package mta

import androidx.navigation.NavHostController
import com.cymenex.zego.feature.mta.vehicle.presentation.MtaVehicleActivityViewModel

/** Navigates to the next route chosen by the view model. */
class ProceedToConditionalRouteAction(
    private val navController: NavHostController,
    private val viewModel: MtaVehicleActivityViewModel
) : () -> Unit {
    override fun invoke() {
        // Each call navigates to the route returned by nextConditionalRoute at that moment,
        // unaltered.
        navController.navigate(viewModel.nextConditionalRoute())
    }
}
