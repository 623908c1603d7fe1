/*
 * Navigates to VEHICLE_CONFIRMATION/ plus a default MtaType.VehicleType id, the same route
 * VehicleConfirmationRouteNavigation builds.
 */
package mta

import androidx.navigation.NavHostController
import com.cymenex.zego.feature.mta.common.domain.model.MtaType

/** Navigates to the vehicle confirmation screen. */
class VehicleConfirmationRouteAction(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigate("VEHICLE_CONFIRMATION/${MtaType.VehicleType().id}")
    }
}
