/*
 * Navigates to VEHICLE_INFO/ plus a default MtaType.VehicleType id and serves as
 * RegistrationInputContent's next step.
 */
package mta

import androidx.navigation.NavHostController
import com.cymenex.zego.feature.mta.common.domain.model.MtaType

/** Navigates to the vehicle info screen. */
class VehicleInfoRouteAction(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        navController.navigate("VEHICLE_INFO" + "/${MtaType.VehicleType().id}")
    }
}
