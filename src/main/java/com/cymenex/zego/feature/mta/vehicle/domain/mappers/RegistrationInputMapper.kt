/*
 * Wraps a registration number into a LookupVehicleInput whose filter carries only that number,
 * passed through as given with no trimming or case change.
 */
package com.cymenex.zego.feature.mta.vehicle.domain.mappers

import com.cymenex.zego.bffschema.type.LookupVehicleFilters
import com.cymenex.zego.bffschema.type.LookupVehicleInput
import javax.inject.Inject

class RegistrationInputMapper @Inject constructor() {
    fun map(
        regNumber: String,
    ) = LookupVehicleInput(
        filter = LookupVehicleFilters(
            registrationNumber = regNumber,
        ),
    )
}
