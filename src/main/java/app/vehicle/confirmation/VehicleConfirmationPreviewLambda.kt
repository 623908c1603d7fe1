/*
 * Renders the vehicle confirmation content from a fixed sample vehicle state, the preview date
 * formatters and a back dispatcher, so the layout can be seen without a view model or loaded data.
 */
package app.vehicle.confirmation

import androidx.compose.runtime.Composable
import app.calverel.PreviewFixtures
import com.cymenex.zego.feature.mta.common.domain.model.MtaType
import com.cymenex.zego.feature.mta.common.presentation.quote.MtaQuoteState
import com.cymenex.zego.feature.mta.vehicle.domain.model.Ownership
import com.cymenex.zego.feature.mta.vehicle.domain.model.Transmission
import com.cymenex.zego.feature.mta.vehicle.presentation.vehicle_confirmation.VehicleConfirmationContent

@Composable
private fun VehicleConfirmationPreview() {
    // Every field of the state is a literal, including a null vehicle type argument, so the output
    // does not change between runs.
    VehicleConfirmationContent(
        MtaQuoteState.Vehicle(MtaType.VehicleType(null), "DK56SBX", "2012 Ford Focus", "1596", seats = "5",
            transmission = Transmission.MANUAL,
            value = "£24000", ownership = Ownership.YOU, driverOwnership = Ownership.YOU, driverDateOfBirth = "2015-11-03",
            policyStartDate = "2016-01-01", hasEdcr = true),
        PreviewFixtures.DateTimeFormatter,
        PreviewFixtures.DateTimeFormatterNoYear,
        PreviewFixtures.BackDispatcher
    )
}
