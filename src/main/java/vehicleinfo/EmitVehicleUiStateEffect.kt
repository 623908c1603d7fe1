/*
 * Wraps a single dispatch: when invoked from a coroutine, it sends the view model a
 * HandleVehicleUiState action built from the stored MTA type and vehicle.
 */
package vehicleinfo

import com.cymenex.zego.feature.mta.common.domain.model.MtaType
import com.cymenex.zego.feature.mta.common.presentation.quote.MtaQuoteAction
import com.cymenex.zego.feature.mta.common.presentation.quote.MtaQuoteViewModel
import com.cymenex.zego.feature.mta.vehicle.domain.model.Vehicle

class EmitVehicleUiStateEffect(
  val viewModel: MtaQuoteViewModel,
  val type: MtaType,
  val vehicle: Vehicle,
) {
  suspend operator fun invoke() {
    viewModel.emitAction(MtaQuoteAction.HandleVehicleUiState(mtaType = type, vehicle = vehicle))
  }
}
