/*
 * Supplies the composable body for the vehicle info destination, showing the view model's current
 * vehicle with a type built from it. Confirming runs VehicleInfoNextRouteAction, which navigates
 * to whatever viewModel.nextConditionalRoute() returns at that moment. Reporting incorrect info
 * hands code 4 to a new VehicleActivityAction on the activity.
 */
package mta

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.j_2
import com.cymenex.zego.feature.mta.common.domain.model.MtaType
import com.cymenex.zego.feature.mta.vehicle.presentation.MtaVehicleActivity
import com.cymenex.zego.feature.mta.vehicle.presentation.MtaVehicleActivityViewModel
import com.cymenex.zego.feature.mta.vehicle.presentation.vehicle_info.VehicleInfoScreen

@OptIn(ExperimentalComposeUiApi::class)
/** Destination content for the vehicle info screen. */
class VehicleInfoContent(
    private val viewModel: MtaVehicleActivityViewModel,
    private val navController: NavHostController,
    private val activity: MtaVehicleActivity
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // viewModel.vehicle must already be set when this destination composes, or the !! throws
        // NullPointerException. RegistrationInputContent's next step leads here through
        // VehicleInfoRouteAction.
        VehicleInfoScreen(
            vehicle = viewModel.vehicle!!,
            type = MtaType.VehicleType(viewModel.vehicle),
            onDismiss = j_2(navController, 14),
            onIncorrectInfo = { VehicleActivityAction(activity, 4).performAction() },
            onConfirm = VehicleInfoNextRouteAction(navController, viewModel)
        )
    }
}
