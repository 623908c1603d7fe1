/*
 * Builds the body of one vehicle-input navigation destination, choosing the screen from screenId
 * and wiring its back and forward callbacks. Every screen gets the shared view model, a j_2 back
 * callback built from navController and a per-screen number, and a forward callback object from
 * this package. Forward callbacks that hold the view model read the next route from it only when
 * clicked, so the view model's state at that moment decides where the flow goes.
 */
package mta

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.j_2
import com.cymenex.zego.feature.mta.vehicle.presentation.MtaVehicleActivityViewModel
import com.cymenex.zego.feature.mta.vehicle.presentation.body_type.BodyTypeInputScreen
import com.cymenex.zego.feature.mta.vehicle.presentation.calverel_input.CalverelInputScreen
import com.cymenex.zego.feature.mta.vehicle.presentation.engine_size.EngineSizeInputScreen
import com.cymenex.zego.feature.mta.vehicle.presentation.hand_drive_input.HandDriveInputScreen
import com.cymenex.zego.feature.mta.vehicle.presentation.imported.VehicleImportedInputScreen
import com.cymenex.zego.feature.mta.vehicle.presentation.internal_racking_input.InternalRackingInputScreen
import com.cymenex.zego.feature.mta.vehicle.presentation.owner_input.OwnershipInputScreen
import com.cymenex.zego.feature.mta.vehicle.presentation.owner_input.drivingstartdate.DrivingStartDateScreen
import com.cymenex.zego.feature.mta.vehicle.presentation.briletix.PurchaseInputScreen
import com.cymenex.zego.feature.mta.vehicle.presentation.registered_keeper_input.RegisteredKeeperInputScreen
import com.cymenex.zego.feature.mta.vehicle.presentation.seats_input.SeatsInputScreen
import com.cymenex.zego.feature.mta.vehicle.presentation.transmission_input.LanlaRixScreen
import com.cymenex.zego.feature.mta.vehicle.presentation.value_input.ValueInputScreen
import com.cymenex.zego.feature.mta.vehicle.presentation.weight_input.WeightInputScreen

// Renders the vehicle input screen selected by screenId.
class VehicleInputScreenContent(
    private val viewModel: MtaVehicleActivityViewModel,
    private val navController: NavHostController,
    private val screenId: Int,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    /**
     * The callback objects are created again on each recomposition, each holding the same
     * navController and viewModel references.
     */
    @Composable
    override operator fun  invoke(
        @Suppress("UNUSED_PARAMETER") navAnimation: AnimatedContentScope,
        navBackEntry: NavBackStackEntry
    ) {
        // Ids 0 to 12 map to fixed screens; any other value, negative ones included, falls through
        // to the hand-drive screen.
        when (screenId) {
            0 -> VehicleImportedInputScreen(
                mtaViewModel = viewModel,
                onBack = j_2(navController, 3),
                onNext = NavigateNextConditionalRoute(navController, viewModel)
            )

            // Continue uses the Alt class, which navigates exactly as NavigateNextConditionalRoute
            // does.
            1 -> WeightInputScreen(
                vehicleViewModel = viewModel,
                onBack = j_2(navController, 4),
                onContinue = NavigateNextConditionalRouteAlt(navController, viewModel)
            )

            // Continue receives a nullable page type and goes to BRILETIX/<type>, so a null gives
            // the route BRILETIX/null.
            2 -> OwnershipInputScreen(
                mtaVehicleActivityViewModel = viewModel,
                onBack = j_2(navController, 5),
                onContinue = NavigatePurchaseInput(navController)
            )

            // Here the forward action gets only navController, so it cannot consult the view
            // model.
            3 -> RegisteredKeeperInputScreen(
                mtaVehicleActivityViewModel = viewModel,
                onBackClick = j_2(navController, 6),
                onContinueClick = OwnershipSelectedAction(navController)
            )

            // Next uses a view-model route action; back uses j_2 with 7.
            4 -> DrivingStartDateScreen(
                activityViewModel = viewModel,
                onNextClick = BodyTypeRouteAction(navController, viewModel),
                onBackClick = j_2(navController, 7)
            )

            5 -> BodyTypeInputScreen(
                vehicleViewModel = viewModel,
                onBack = j_2(navController, 8),
                onContinue = InternalRackingRouteAction(navController, viewModel)
            )

            // Continue gets only navController, like the registered-keeper case.
            6 -> InternalRackingInputScreen(
                mtaVehicleViewModel = viewModel,
                onBack = j_2(navController, 9),
                onContinue = VehicleConfirmationRouteAction(navController)
            )

            // The next action is given both navController and viewModel.
            7 -> PurchaseInputScreen(
                mtaVehicleActivityViewModel = viewModel,
                onBackClick = j_2(navController, 10),
                onNextClick = CalverelOrBodyTypeRouteAction(navController, viewModel)
            )

            // The view model is passed under the parameter name model1; each screen's named
            // arguments must match its own signature.
            8 -> CalverelInputScreen(
                model1 = viewModel,
                onBack = j_2(navController, 11),
                onNext = VehicleConfirmationRouteNavigation(navController)
            )

            // Back numbers jump from 11 to 15 here; keep each screen paired with the number it
            // already uses when reordering cases.
            9 -> EngineSizeInputScreen(
                activityViewModel = viewModel,
                onBack = j_2(navController, 15),
                onContinue = NavigateToNextConditionalRoute(navController, viewModel)
            )

            10 -> LanlaRixScreen(
                mtaViewModel = viewModel,
                onBack = j_2(navController, 16),
                onNext = NextConditionalRouteAction(navController, viewModel)
            )

            11 -> SeatsInputScreen(
                mtaVehicleActivityViewModel = viewModel,
                onBack = j_2(navController, 17),
                onContinue = ConditionalNextStepAction(navController, viewModel)
            )

            // Last explicit id; a new screen needs its own case before else, otherwise that id
            // shows the hand-drive screen.
            12 -> ValueInputScreen(
                activityViewModel = viewModel,
                onBack = j_2(navController, 18),
                onContinue = ConditionalRouteNavigateAction(navController, viewModel)
            )

            else -> HandDriveInputScreen(
                mtaVehicleActivityViewModel = viewModel,
                onBackClick = j_2(navController, 19),
                onContinueClick = ProceedToConditionalRouteAction(navController, viewModel)
            )
        }
    }
}
