package app.onboarding.ui

import com.cymenex.zego.feature.onboarding.presentation.viewmodel.PermissionViewModel

/**
 * Dismiss action of a permission dialog.
 *
 * [kind] 0 calls [PermissionViewModel.onDoNotTurnOnPressed]; any other value calls
 * [PermissionViewModel.onLocationPermissionDialogDismissed].
 */
class PermissionDismissAction(
    private val viewModel: PermissionViewModel,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        // Only 0 takes the do-not-turn-on path; every other kind, including negatives, dismisses
        // the location permission dialog.
        when (kind) {
            0 -> viewModel.onDoNotTurnOnPressed()
            else -> viewModel.onLocationPermissionDialogDismissed()
        }
    }
}
