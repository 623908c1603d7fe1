/*
 * Builds a click handler that, each time it is invoked, sends a ContinueClicked action with the
 * given type and quote id.
 */
package app.vehicle.confirmation

import com.cymenex.zego.feature.mta.common.domain.model.MtaType
import com.cymenex.zego.feature.mta.common.presentation.quote.MtaQuoteAction
import com.cymenex.zego.feature.mta.common.presentation.quote.MtaQuoteViewModel

fun continueClicked(mtaQuoteViewModel: MtaQuoteViewModel, mtaType: MtaType, quoteId: String) =
    { mtaQuoteViewModel.emitAction(MtaQuoteAction.ContinueClicked(mtaType, quoteId)) }
