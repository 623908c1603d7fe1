/*
 * Navigates to the update confirmation route, suffixed with a default MtaType.VehicleType id, each
 * time it is invoked.
 */
package mta

import androidx.navigation.NavHostController
import com.cymenex.zego.feature.mta.common.domain.model.MtaType

/** Navigates to the update confirmation screen. */
class UpdateConfirmationRouteAction(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        // The built path must match a registered destination, or navigate throws.
        navController.navigate("UPDATE_CONFIRMATION" + "/${MtaType.VehicleType().id}")
    }
}
