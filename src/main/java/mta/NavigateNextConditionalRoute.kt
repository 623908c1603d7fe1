/*
 * A no-argument callback that asks the view model for its next conditional route at click time and
 * navigates there.
 */
package mta

import androidx.navigation.NavHostController
import com.cymenex.zego.feature.mta.vehicle.presentation.MtaVehicleActivityViewModel

class NavigateNextConditionalRoute(
    private val navController: NavHostController,
    private val viewModel: MtaVehicleActivityViewModel
    ) : () -> Unit {
    override fun invoke() {
        navController.navigate(viewModel.nextConditionalRoute())
    }
}
