package mta

import androidx.navigation.NavHostController
import com.cymenex.zego.feature.mta.vehicle.presentation.MtaVehicleActivityViewModel

/** Navigates to the next route chosen by the view model. */
class NavigateToNextConditionalRoute(
    private val navController: NavHostController,
    private val viewModel: MtaVehicleActivityViewModel
) : () -> Unit {
    override fun invoke() {
        // The view model is asked afresh each invocation; this action keeps no route of its own.
        navController.navigate(viewModel.nextConditionalRoute())
    }
}
