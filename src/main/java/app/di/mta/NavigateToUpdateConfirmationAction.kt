/*
 * Navigates to the update-confirmation route for an address type created without an address. The
 * navigation uses the options from ScreenConfigLambda.popUpToFindAddress.
 */
package app.di.mta

import androidx.navigation.NavHostController
import androidx.navigation.navOptions
import app.ui.screens2.ScreenConfigLambda

import com.cymenex.zego.feature.mta.common.domain.model.MtaType

class NavigateToUpdateConfirmationAction(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        navController.navigate(
            "UPDATE_CONFIRMATION/" + MtaType.AddressType().id,
            navOptions(ScreenConfigLambda.popUpToFindAddress)
        )
    }
}
