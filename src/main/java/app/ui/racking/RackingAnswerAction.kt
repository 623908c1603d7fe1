/*
 * Adapts the view model's yes or no handler into a no-argument function, so one class can supply
 * either answer as a () -> Unit callback.
 */
package app.ui.racking

import com.cymenex.zego.feature.mta.vehicle.presentation.internal_racking_input.InternalRackingInputViewModel

class RackingAnswerAction(
    private val viewModel: InternalRackingInputViewModel,
    // 0 answers yes, any other value answers no.
    private val mode: Int,
) : () -> Unit {
    override operator fun invoke() {
        when (mode) {
            0 -> viewModel.onYesSelected()
            else -> viewModel.onNoSelected()
        }
    }
}
