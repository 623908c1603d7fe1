/*
 * Navigates to the confirm-address route. Its suffix is the id of an address type built from the
 * view model's address at the time of the call.
 */
package app.di.mta

import androidx.navigation.NavHostController

import com.cymenex.zego.feature.mta.address.presentation.MtaAddressActivityViewModel
import com.cymenex.zego.feature.mta.common.domain.model.MtaType

class NavigateToConfirmAddressAction(
    private val navController: NavHostController,
    private val viewModel: MtaAddressActivityViewModel,
) : () -> Unit {
    override fun invoke() {
        navController.navigate("CONFIRM_ADDRESS/" + MtaType.AddressType(viewModel.address).id)
    }
}
