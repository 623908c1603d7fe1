/*
 * Supplies the vehicle activity's root composable: a full-size Scaffold whose content is the nav
 * host, sharing one nav controller, scaffold state and view model.
 */
package mta

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.rememberNavController
import com.cymenex.zego.feature.mta.vehicle.presentation.MtaVehicleActivity
import com.cymenex.zego.feature.mta.vehicle.presentation.MtaVehicleActivityViewModel
import app.animation.MtaVehicleNavHostContent

@OptIn(ExperimentalComposeUiApi::class)
class VehicleScaffoldContent(
    private val activity: MtaVehicleActivity
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Remember-based, so the controller and scaffold state survive recomposition; the view
        // model comes from the current ViewModelStoreOwner via Hilt.
        val navController = rememberNavController()
        val scaffoldState = rememberScaffoldState()
        val viewModel = hiltViewModel<MtaVehicleActivityViewModel>()
        // The cast requires MtaVehicleNavHostContent to be a composable (PaddingValues) -> Unit,
        // which Scaffold's content slot expects; otherwise it throws at runtime.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            scaffoldState = scaffoldState,
            content = MtaVehicleNavHostContent(navController, activity, viewModel, scaffoldState) as @Composable (PaddingValues) -> Unit
        )
    }
}
