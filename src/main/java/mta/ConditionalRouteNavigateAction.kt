package mta

import androidx.navigation.NavHostController
import com.cymenex.zego.feature.mta.vehicle.presentation.MtaVehicleActivityViewModel

/** Navigates to the next route chosen by the view model. */
class ConditionalRouteNavigateAction(
    private val navController: NavHostController,
    private val viewModel: MtaVehicleActivityViewModel
) : () -> Unit {
    override fun invoke() {
        // Whatever string nextConditionalRoute returns is passed to navigate unchanged, with no
        // fallback route.
        navController.navigate(viewModel.nextConditionalRoute())
    }
}
