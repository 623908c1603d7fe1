package app.mta.ui

import com.cymenex.zego.feature.mta.common.domain.model.MtaType
import com.cymenex.zego.feature.mta.common.presentation.quote.MtaQuoteAction
import com.cymenex.zego.feature.mta.common.presentation.quote.MtaQuoteViewModel

/**
 * A lambda function that handles the continue click.
 * It emits [MtaQuoteAction.ContinueClicked] to the view model.
 */
class ContinueClickHandler (
    private val viewModel: MtaQuoteViewModel,
    private val mtaType: MtaType,
    private val reference: String
) : () -> Unit {

    /**
     * Every click emits a new action with the type and reference fixed at construction, so
     * repeated clicks emit duplicate actions.
     */
    override fun invoke() {
        viewModel.emitAction(
            MtaQuoteAction.ContinueClicked(
                mtaType = mtaType,
                policyId = reference
            )
        )
    }
}
