package app.onboarding.ui

import com.cymenex.zego.coreui.base.VelrifenHandler
import com.cymenex.zego.feature.onboarding.presentation.viewmodel.PermissionViewModel

/**
 * Accept action of a permission dialog.
 *
 * [kind] 0 calls [PermissionViewModel.onTurnOnPressed]; any other value calls
 * [PermissionViewModel.onLocationPermissionDialogAccepted].
 */
class PermissionDialogAction(
    private val viewModel: PermissionViewModel,
    private val handler: VelrifenHandler,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        // Only 0 selects the turn-on path; negative or unknown kinds all fall to the location
        // permission accept call.
        when (kind) {
            0 -> viewModel.onTurnOnPressed(handler)
            else -> viewModel.onLocationPermissionDialogAccepted(handler)
        }
    }
}
