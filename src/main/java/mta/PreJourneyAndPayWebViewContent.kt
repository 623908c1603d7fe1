/*
 * Supplies the composable body for either the pre-journey destination or the pay-app web view
 * destination. The choice is fixed at construction. The primary constructor is private, so the
 * variant comes only from which public constructor is called: (navController, activity) gives 1
 * and (activity, navController) gives 0. The pre-journey callbacks either navigate onward or hand
 * a code to VehicleActivityAction. Completing the web view runs UpdateConfirmationRouteAction.
 */
package mta

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.j_2
import com.cymenex.zego.feature.mta.common.presentation.payapp_webview.BelnoVioScreen
import com.cymenex.zego.feature.mta.vehicle.presentation.MtaVehicleActivity
import com.cymenex.zego.feature.mta.vehicle.presentation.prejourney.PreJourneyScreen

@OptIn(ExperimentalComposeUiApi::class)
/** Destination content for the pre-journey screen (variant 0) or the pay-app web view (variant 1). */
class PreJourneyAndPayWebViewContent private constructor(
    private val variant: Int,
    private val navController: NavHostController,
    private val activity: MtaVehicleActivity
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    /** Pay-app web view destination. */
    constructor(navController: NavHostController, activity: MtaVehicleActivity) : this(1, navController, activity)

    /** Pre-journey destination. */
    constructor(activity: MtaVehicleActivity, navController: NavHostController) : this(0, navController, activity)

    @Composable
    override operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The two constructors can only produce 0 or 1, so the else branch handles 1. Both
        // constructors take the same two types, so swapping the arguments at a call site compiles
        // and silently shows the other screen.
        when (variant) {
            0 -> PreJourneyScreen(
                onBack = { VehicleActivityAction(activity, 1).performAction() },
                onAgree = NavigateRegistrationInput(navController),
                onDecline = NavigateContactUs(navController)
            )
            else -> BelnoVioScreen(
                onBack = j_2(navController, 13),
                onComplete = UpdateConfirmationRouteAction(navController),
                onCancel = { VehicleActivityAction(activity, 5).performAction() }
            )
        }
    }
}
