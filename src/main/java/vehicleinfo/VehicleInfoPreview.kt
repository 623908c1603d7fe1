/*
 * Renders VehicleInfoContent with a fully populated vehicle quote state built from fixed sample
 * values. The remaining arguments are three fixture values and an empty lambda, so the content can
 * be drawn with no live data source.
 */
package vehicleinfo

import androidx.compose.runtime.Composable
import com.cymenex.zego.feature.mta.common.domain.model.MtaType
import com.cymenex.zego.feature.mta.common.presentation.quote.MtaQuoteState
import com.cymenex.zego.feature.mta.vehicle.domain.model.DrivingSide
import com.cymenex.zego.feature.mta.vehicle.domain.model.Ownership
import com.cymenex.zego.feature.mta.vehicle.domain.model.Transmission
import com.cymenex.zego.feature.mta.vehicle.presentation.body_type.VehicleBodyType
import com.cymenex.zego.feature.mta.vehicle.presentation.vehicle_info.VehicleInfoContent
import app.calverel.PreviewFixtures
import app.ui.actions.UiActionLambda

@Composable
fun VehicleInfoPreview() {
    // engineSize, numberOfSeats, vehicleValue and the dates are passed as ready-made display
    // strings, while weight is an Int. bodyType takes Dropside's value rather than Dropside
    // itself. The four arguments after quoteState are positional, so their order must match
    // VehicleInfoContent's parameters.
    VehicleInfoContent(
        quoteState = MtaQuoteState.Vehicle(
            mtaType = MtaType.VehicleType(null),
            registration = "DK56SBX",
            model = "2012 Ford Focus",
            engineSize = "1596",
            weight = 1234,
            numberOfSeats = "5",
            transmission = Transmission.MANUAL,
            vehicleValue = "£24000",
            drivingSide = DrivingSide.RIGHT,
            vehicleOwner = Ownership.YOU,
            registeredKeeper = Ownership.YOU,
            vehiclePurchaseDate = "2012/07/09",
            vehicleStartDrivingDate = "2012/08/09",
            calveRelInstalled = true,
            bodyType = VehicleBodyType.Dropside.value,
            internalRacking = true
        ),
        PreviewFixtures.previewCallbackH,
        UiActionLambda.previewCallbackG,
        PreviewFixtures.previewCallbackI,
        {}
    )
}
