/*
 * Navigates to the contact-us route, passing the vehicle MTA type's id as the route argument.
 */
package mta

import androidx.navigation.NavHostController
import com.cymenex.zego.feature.mta.common.domain.model.MtaType

class NavigateContactUs(
    private val navController: NavHostController,
    ) : () -> Unit {
    override fun invoke() {
        navController.navigate("CONTACT_US/${MtaType.VehicleType().id}")
    }
}
