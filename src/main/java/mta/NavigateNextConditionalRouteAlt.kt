/*
 * Same as NavigateNextConditionalRoute: on each call it reads the view model's next conditional
 * route and navigates to it.
 */
package mta

import androidx.navigation.NavHostController
import com.cymenex.zego.feature.mta.vehicle.presentation.MtaVehicleActivityViewModel

class NavigateNextConditionalRouteAlt(
    private val navController: NavHostController,
    private val viewModel: MtaVehicleActivityViewModel
    ) : () -> Unit {
    override fun invoke() {
        navController.navigate(viewModel.nextConditionalRoute())
    }
}
