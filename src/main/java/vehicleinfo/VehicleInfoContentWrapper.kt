/*
 * Adapts the stored vehicle and callbacks into a single call of VehicleInfoContent whenever it is
 * invoked as a composable.
 */
package vehicleinfo

import androidx.compose.runtime.Composable
import com.cymenex.zego.feature.mta.common.presentation.quote.MtaQuoteState
import com.cymenex.zego.feature.mta.vehicle.presentation.vehicle_info.VehicleInfoContent

class VehicleInfoContentWrapper(
  val vehicle: MtaQuoteState.Vehicle,
  val onEditVehicle: () -> Unit,
  val onIncorrectInfo: (String) -> Unit,
  val onContinue: () -> Unit,
  val onDismiss: () -> Unit,
) {
  @Composable
  operator fun invoke() {
    // onContinue is passed under the parameter name onConfirm; every other argument keeps its own
    // name.
    VehicleInfoContent(
      vehicle = vehicle,
      onEditVehicle = onEditVehicle,
      onIncorrectInfo = onIncorrectInfo,
      onConfirm = onContinue,
      onDismiss = onDismiss,
    )
  }
}
