/*
 * Renders the address confirmation destination from the view model's current address and the
 * activity's launch intent.
 */
package app.di.mta

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.j_2

import com.cymenex.zego.feature.mta.address.presentation.MtaAddressActivity
import com.cymenex.zego.feature.mta.address.presentation.MtaAddressActivityViewModel
import com.cymenex.zego.feature.mta.address.presentation.confirmaddress.ConfirmAddressScreen
import com.cymenex.zego.feature.mta.common.domain.model.MtaType

class ConfirmAddressScreenContent(
    private val viewModel: MtaAddressActivityViewModel,
    private val activity: MtaAddressActivity,
    private val scaffoldState: ScaffoldState,
    private val navController: NavHostController,
) :
    @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Inside apply, address resolves to the view model's property.
        viewModel.apply {
            // The view model's address and the POLICY_ID_KEY string extra must both be present, or
            // the non-null assertions throw during composition. The same address is wrapped in
            // MtaType.AddressType, so the screen and its type describe one address.
            ConfirmAddressScreen(
                address = address!!,
                mtaType = MtaType.AddressType(address),
                reference = activity.intent.getStringExtra("POLICY_ID_KEY")!!,
                onBackClick = j_2(navController, 1),
                scaffoldState = scaffoldState,
                navController = navController,
            )
        }
    }
}
