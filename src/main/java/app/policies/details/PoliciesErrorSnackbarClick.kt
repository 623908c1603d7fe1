/*
 * A snackbar click handler that sends ErrorMessageClick to the fragment's view model.
 */
package app.policies.details

import com.zego.design.snackbar.Snackbar
import com.cymenex.zego.feature.policies.presentation.ui.PoliciesFragment
import com.cymenex.zego.feature.policies.presentation.viewmodel.PoliciesAction

internal class PoliciesErrorSnackbarClick(private val fragment: PoliciesFragment) : (Snackbar) -> Unit {
    override fun invoke(snack: Snackbar) {
        // The snackbar argument is unused; the click produces no other effect here.
        fragment.viewModel.emitAction(PoliciesAction.ErrorMessageClick)
    }
}
