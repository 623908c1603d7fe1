package mta

import androidx.navigation.NavHostController
import com.cymenex.zego.feature.mta.vehicle.presentation.MtaVehicleActivityViewModel

/** Van and car combo policies go to the body type input, all others to the calverel input. */
class CalverelOrBodyTypeRouteAction(
    private val navController: NavHostController,
    private val viewModel: MtaVehicleActivityViewModel
) : () -> Unit {
    override fun invoke() {
        // One true check of the three suffices; only when all are false does the calverel input
        // open.
        navController.navigate(
            if (viewModel.isCourierVanPolicy || viewModel.isCarComboPolicy || viewModel.isBusinessVanPolicy) "BODY_TYPE_INPUT"
            else "CALVEREL_INPUT"
        )
    }
}
