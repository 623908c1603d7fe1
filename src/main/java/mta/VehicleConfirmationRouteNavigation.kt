/*
 * Builds the same VEHICLE_CONFIRMATION route as VehicleConfirmationRouteAction, by concatenation,
 * and navigates there when invoked.
 */
package mta

import androidx.navigation.NavHostController
import com.cymenex.zego.feature.mta.common.domain.model.MtaType

/** Navigates to the vehicle confirmation screen. */
class VehicleConfirmationRouteNavigation(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigate("VEHICLE_CONFIRMATION" + "/${MtaType.VehicleType().id}")
    }
}
