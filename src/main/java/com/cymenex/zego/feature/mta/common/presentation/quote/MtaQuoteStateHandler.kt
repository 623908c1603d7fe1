/*
 * Maps a domain Vehicle and an MTA type into screen states. It builds an initial Loading state,
 * and a Vehicle state whose text fields come from string templates and from a month/year date
 * formatter in the companion object.
 */
package com.cymenex.zego.feature.mta.common.presentation.quote

import com.cymenex.zego.feature.mta.common.domain.model.MtaType
import com.cymenex.zego.feature.mta.vehicle.domain.model.Vehicle
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

class MtaQuoteStateHandler @Inject constructor() {

    fun handleInitialState(mtaType: MtaType): MtaQuoteState.Loading {
        return MtaQuoteState.Loading(mtaType = mtaType)
    }

    /**
     * Year, make and model are joined with spaces, so year 2019, make X and model Y give "2019 X
     * Y". The value becomes the currency symbol followed by the amount, with no separator. Null
     * seats, value or dates stay null.
     */
    fun handleVehicleState(vehicle: Vehicle, mtaType: MtaType): MtaQuoteState {
        val bodyType = vehicle.bodyType?.value
        val weight = vehicle.weight
        val internalRacking = vehicle.internalRacking
        val imported = vehicle.imported
        val numberOfSeats = vehicle.seats?.toString()
        return MtaQuoteState.Vehicle(
            mtaType = mtaType,
            registration = vehicle.registration,
            model = "${vehicle.year} ${vehicle.make} ${vehicle.model}",
            engineSize = "${vehicle.engineSize}",
            imported = imported,
            weight = weight,
            numberOfSeats = numberOfSeats,
            transmission = vehicle.transmission,
            vehicleValue = vehicle.value?.let { "${it.currency.symbol}${it.value}" },
            drivingSide = vehicle.drivingSide,
            vehicleOwner = vehicle.owner,
            registeredKeeper = vehicle.registeredKeeper,
            vehiclePurchaseDate = vehicle.purchaseDate?.let { formatToMonthYear(it) },
            vehicleStartDrivingDate = vehicle.startDrivingDate?.let { formatToMonthYear(it) },
            calveRelInstalled = vehicle.calveRelInstalled,
            bodyType = bodyType,
            internalRacking = internalRacking,
        )
    }

    companion object {
        // Converts "yyyy-MM-dd" to "MM/yyyy"; returns the input unchanged if it cannot be parsed.
        fun formatToMonthYear(dateString: String): String =
            try {
                // Both formatters are created on each call rather than shared, because
                // SimpleDateFormat is not thread-safe.
                val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val outputFormat = SimpleDateFormat("MM/yyyy", Locale.getDefault())
                // SimpleDateFormat is lenient by default, so out-of-range fields roll over instead
                // of failing, and parse ignores any text after a matching date.
                val date = inputFormat.parse(dateString)
                outputFormat.format(date)
            } catch (e: Exception) {
                dateString
            }
    }
}
