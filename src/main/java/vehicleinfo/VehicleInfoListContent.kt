/*
 * Adds the rows of a vehicle details screen to a lazy list, one item per attribute of the quote's
 * vehicle. Registration, model, engine size, transmission, seats and value rows are always added,
 * while every other row is added only when its field is non-null. Booleans become the shared Yes
 * and No strings, and values carrying a resId become string resources. An explicit Divider follows
 * the imported through vehicle value rows, and the rows after those have none.
 */
package vehicleinfo

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Divider
import androidx.compose.ui.res.stringResource
import com.zego.design.compose.styling.ZegoTheme
import com.cymenex.zego.R
import com.cymenex.zego.feature.mta.common.presentation.VehicleInfoElement
import com.cymenex.zego.feature.mta.common.presentation.quote.MtaQuoteState
import com.cymenex.zego.feature.mta.vehicle.domain.model.Transmission
import java.text.NumberFormat
import java.util.Locale

/**
 * Each call to item adds a separate lazily composed entry, so the order of the calls below is the
 * order on screen.
 */
@Suppress("LongMethod")
internal fun LazyListScope.VehicleInfoListContent(
    vehicle: MtaQuoteState.Vehicle,
) {
    item {
        RegistrationDetailItem(vehicle)
    }

    item {
        ModelDetailItem(vehicle)
    }

    item {
        EngineSizeDetailItem(vehicle)
    }

    // Imported is optional: null omits the row entirely, while true and false map to the shared
    // Yes and No strings.
    vehicle.imported?.let {
        item {
            VehicleInfoElement(
                label = stringResource(id = R.string.mta_vehicle_info_item_imported),
                value = when (it) {
                    true -> stringResource(id = R.string.text_yes)
                    false -> stringResource(id = R.string.text_no)
                }
            )
            Divider(color = ZegoTheme.colors.dividerColor)
        }
    }

    vehicle.weight?.let {
        // The formatter is built while the list content runs, outside any composable, using
        // whatever default locale is current at that moment.
        val numberFormat = NumberFormat.getNumberInstance(Locale.getDefault())

        // Formats the weight as a whole number with locale grouping, e.g. 1500 under an English
        // locale gives "1,500".
        val formattedValue = numberFormat.format(it.toInt())

        item {
            // stringResource is composable, so the unit can only be resolved inside the item
            // block, unlike the number formatting above.
            val unit = stringResource(id = R.string.text_kg)

            VehicleInfoElement(
                label = stringResource(id = R.string.mta_vehicle_info_item_weight),
                value = if (formattedValue == "0") "" else "$formattedValue $unit"
            )

            Divider(color = ZegoTheme.colors.dividerColor)
        }
    }

    item {
        VehicleInfoElement(
            label = stringResource(id = R.string.mta_vehicle_info_item_transmission),
            value = when (vehicle.transmission) {
                Transmission.AUTOMATIC -> stringResource(id = R.string.mta_transmission_automatic)
                Transmission.MANUAL -> stringResource(id = R.string.mta_transmission_manual)
                Transmission.SEMI_AUTO -> stringResource(id = R.string.mta_transmission_semi)
                Transmission.CVT -> stringResource(id = R.string.mta_transmission_cvt)
                Transmission.TIPTRONIC -> stringResource(id = R.string.mta_transmission_tiptronic)
                else -> null
            }
        )

        Divider(color = ZegoTheme.colors.dividerColor)
    }

    item {
        VehicleInfoElement(
            label = stringResource(id = R.string.mta_vehicle_info_item_number_of_seats),
            value = vehicle.numberOfSeats
        )

        Divider(color = ZegoTheme.colors.dividerColor)
    }

    item {
        VehicleInfoElement(
            label = stringResource(id = R.string.mta_vehicle_info_item_vehicle_value),
            value = vehicle.vehicleValue
        )

        Divider(color = ZegoTheme.colors.dividerColor)
    }

    // Owner and keeper each carry their own resId, which is resolved to text here rather than
    // shown directly.
    vehicle.vehicleOwner?.let {
        item {
            VehicleInfoElement(
                label = stringResource(id = R.string.mta_vehicle_info_item_vehicle_owner),
                value = stringResource(id = it.resId)
            )
        }
    }

    vehicle.registeredKeeper?.let {
        item {
            VehicleInfoElement(
                label = stringResource(id = R.string.mta_vehicle_info_item_registered_keeper),
                value = stringResource(id = it.resId)
            )
        }
    }

    // Both date rows show the stored text unchanged; no date formatting happens here.
    vehicle.vehicleStartDrivingDate?.let {
        item {
            VehicleInfoElement(
                label = stringResource(id = R.string.mta_vehicle_info_item_car_driving_date),
                value = it
            )
        }
    }

    vehicle.vehiclePurchaseDate?.let {
        item {
            VehicleInfoElement(
                label = stringResource(id = R.string.mta_vehicle_info_item_vehicle_purchase_date),
                value = it
            )
        }
    }

    vehicle.calveRelInstalled?.let {
        item {
            VehicleInfoElement(
                label = stringResource(id = R.string.mta_vehicle_info_item_calverel),
                value = when (it) {
                    true -> stringResource(id = R.string.text_yes)
                    false -> stringResource(id = R.string.text_no)
                }
            )
        }
    }

    // Driving side is shown through toString, so its text is not taken from a string resource.
    vehicle.drivingSide?.let {
        item {
            VehicleInfoElement(
                label = stringResource(id = R.string.mta_vehicle_info_item_driving_side),
                value = it.toString()
            )
        }
    }

    vehicle.bodyType?.let {
        item {
            VehicleInfoElement(
                label = stringResource(id = R.string.mta_vehicle_info_item_body_type),
                value = it
            )
        }
    }

    // Internal racking follows the same Boolean to Yes or No mapping as imported and CalveRel,
    // with null omitting the row.
    vehicle.internalRacking?.let {
        item {
            VehicleInfoElement(
                label = stringResource(id = R.string.mta_vehicle_info_item_racking),
                value = when (it) {
                    true -> stringResource(id = R.string.text_yes)
                    false -> stringResource(id = R.string.text_no)
                }
            )
        }
    }
}
