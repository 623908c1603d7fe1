/*
 * Renders one labelled row showing the vehicle's engine size from the quote state, followed by a
 * themed divider.
 */
package vehicleinfo

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zego.design.compose.styling.ZegoTheme
import com.cymenex.zego.R
import com.cymenex.zego.feature.mta.common.presentation.VehicleInfoElement
import com.cymenex.zego.feature.mta.common.presentation.quote.MtaQuoteState

@Composable
fun EngineSizeDetailItem(vehicle: MtaQuoteState.Vehicle) {
    VehicleInfoElement(
        stringResource(id = R.string.mta_vehicle_info_item_engine_size),
        vehicle.engineSize
    )
    // The divider is drawn after the row, so stacked items are separated by lines.
    Divider(color = ZegoTheme.colors.divider)
}
