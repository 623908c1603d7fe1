/*
 * Supplies the composable body for one of two navigation destinations, fixed by the variant given
 * at construction: 0 shows WelsaLinScreen and any other value shows UpdateConfirmationScreen. Each
 * screen callback creates a new VehicleActivityAction on the activity with a fixed code and
 * performs it only when the callback fires.
 */
package mta

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import com.cymenex.zego.feature.mta.common.presentation.contact_us.WelsaLinScreen
import com.cymenex.zego.feature.mta.common.presentation.update_confirmation.UpdateConfirmationScreen
import com.cymenex.zego.feature.mta.vehicle.presentation.MtaVehicleActivity

@OptIn(ExperimentalComposeUiApi::class)
/** Destination content for the contact us screen (variant 0) or the update confirmation screen (any other variant). */
class ContactUsAndUpdateContent(
    private val activity: MtaVehicleActivity,
    private val variant: Int
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The scope and back stack entry are never read, so only the variant decides the screen;
        // for example, 2 or -1 both fall through to the update confirmation screen.
        when (variant) {
            0 -> WelsaLinScreen(
                onBack = { VehicleActivityAction(activity, 3).performAction() },
                onCallUs = { VehicleActivityAction(activity, 4).performAction() }
            )
            else -> UpdateConfirmationScreen(
                onBackClick = { VehicleActivityAction(activity, 6).performAction() }
            )
        }
    }
}
