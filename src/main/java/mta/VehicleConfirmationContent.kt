/*
 * Supplies the composable body for the vehicle confirmation destination. It passes
 * VehicleConfirmationScreen the view model's current vehicle, a type built from that vehicle, the
 * shared scaffold state and the nav controller. The origin value is read from the activity's
 * launch intent.
 */
package mta

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.j_2
import com.cymenex.zego.feature.mta.common.domain.model.MtaType
import com.cymenex.zego.feature.mta.vehicle.presentation.MtaVehicleActivity
import com.cymenex.zego.feature.mta.vehicle.presentation.MtaVehicleActivityViewModel
import com.cymenex.zego.feature.mta.vehicle.presentation.vehicle_confirmation.VehicleConfirmationScreen

@OptIn(ExperimentalComposeUiApi::class)
/** Destination content for the vehicle confirmation screen. */
class VehicleConfirmationContent(
    private val scaffoldState: ScaffoldState,
    private val navController: NavHostController,
    private val activity: MtaVehicleActivity,
    private val viewModel: MtaVehicleActivityViewModel
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Both lookups run on every composition. viewModel.vehicle must be non-null and the launch
        // intent must carry a POLICY_ID_KEY string extra, because either !! otherwise throws
        // NullPointerException. The type here is built from the vehicle, while the route id
        // elsewhere comes from a default MtaType.VehicleType.
        VehicleConfirmationScreen(
            vehicle = viewModel.vehicle!!,
            onBackClick = j_2(navController, 12),
            navController = navController,
            scaffoldState = scaffoldState,
            type = MtaType.VehicleType(viewModel.vehicle),
            origin = activity.intent.getStringExtra("POLICY_ID_KEY")!!
        )
    }
}
