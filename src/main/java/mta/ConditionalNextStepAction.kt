package mta

import androidx.navigation.NavHostController
import com.cymenex.zego.feature.mta.vehicle.presentation.MtaVehicleActivityViewModel

/** Navigates to the next route chosen by the view model. */
class ConditionalNextStepAction(
    private val navController: NavHostController,
    private val viewModel: MtaVehicleActivityViewModel
) : () -> Unit {
    override fun invoke() {
        // Navigation target is not fixed here; it is computed by the view model at call time.
        navController.navigate(viewModel.nextConditionalRoute())
    }
}
