/*
 * Actions for the quote screen: a continue tap carrying the change type and policy id, or a
 * vehicle to handle.
 */
package com.cymenex.zego.feature.mta.common.presentation.quote

import com.cymenex.zego.feature.mta.common.domain.model.MtaType
import com.cymenex.zego.feature.mta.vehicle.domain.model.Vehicle

sealed class MtaQuoteAction {
    class ContinueClicked(val mtaType: MtaType, val policyId: String) : MtaQuoteAction()

    class HandleVehicleUiState(val mtaType: MtaType, val vehicle: Vehicle) : MtaQuoteAction()
}
