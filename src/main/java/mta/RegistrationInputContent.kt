/*
 * Supplies the composable body for the registration input destination, passing the shared scaffold
 * state and view model into RegistrationInputAggregateScreen. Going back hands code 2 to a new
 * VehicleActivityAction on the activity. Moving on runs VehicleInfoRouteAction, which navigates to
 * the vehicle info route.
 */
package mta

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cymenex.zego.feature.mta.vehicle.presentation.MtaVehicleActivity
import com.cymenex.zego.feature.mta.vehicle.presentation.MtaVehicleActivityViewModel
import com.cymenex.zego.feature.mta.vehicle.presentation.registration_input.RegistrationInputAggregateScreen

@OptIn(ExperimentalComposeUiApi::class)
/** Destination content for the registration input screen. */
class RegistrationInputContent(
    private val scaffoldState: ScaffoldState,
    private val navController: NavHostController,
    private val activity: MtaVehicleActivity,
    private val viewModel: MtaVehicleActivityViewModel
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The scope and back stack entry go unused, so the screen's data comes from the view model
        // given at construction and not from route arguments.
        RegistrationInputAggregateScreen(
            mtaVehicleViewModel = viewModel,
            onBackClicked = { VehicleActivityAction(activity, 2).performAction() },
            onNextStepClicked = VehicleInfoRouteAction(navController),
            scaffoldState = scaffoldState,
        )
    }
}
