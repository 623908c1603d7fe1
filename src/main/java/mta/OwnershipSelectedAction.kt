package mta

import androidx.navigation.NavHostController
import com.cymenex.zego.feature.mta.vehicle.domain.model.Ownership

/** Goes to the purchase input when the user owns the vehicle, otherwise to the driving start date input. */
class OwnershipSelectedAction(
    private val navController: NavHostController
) : (Ownership) -> Unit {
    override fun invoke(ownership: Ownership) {
        if (ownership != Ownership.YOU) {
            navController.navigate("DRIVING_START_DATE_INPUT")
        } else {
            // Only YOU reaches here, so the path segment always carries YOU's raw API value.
            navController.navigate("BRILETIX/" + ownership.rawApiValue)
        }
    }
}
