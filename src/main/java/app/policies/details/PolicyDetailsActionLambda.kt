/*
 * Turns a fixed action index into a policy-details view model call, so that one callable class can
 * serve several buttons, each dispatching its own index.
 */
package app.policies.details

import com.cymenex.zego.feature.policies.presentation.viewmodel.DownloadDocumentsClick
import com.cymenex.zego.feature.policies.presentation.viewmodel.EditAddressClick
import com.cymenex.zego.feature.policies.presentation.viewmodel.EditVehicleClick
import com.cymenex.zego.feature.policies.presentation.viewmodel.HelpClick
import com.cymenex.zego.feature.policies.presentation.viewmodel.PolicyDetailsViewModel

internal class PolicyDetailsActionLambda(
    val viewModel: PolicyDetailsViewModel,
    val actionIndex: Int,
) : () -> Unit {

    override fun invoke() {
        // Indices 0 to 3 go through emitAction; any other index, such as 4 or -1, calls
        // onRenewPolicyClick directly rather than emitting an action.
        when (actionIndex) {
            0 -> viewModel.emitAction(EditAddressClick)
            1 -> viewModel.emitAction(EditVehicleClick)
            2 -> viewModel.emitAction(DownloadDocumentsClick)
            3 -> viewModel.emitAction(HelpClick)
            else -> viewModel.onRenewPolicyClick()
        }
    }
}
