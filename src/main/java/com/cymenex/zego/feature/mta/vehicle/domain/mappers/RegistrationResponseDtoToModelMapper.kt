/*
 * Converts one vehicle lookup result into the domain Vehicle. Text fields are copied directly,
 * year and engine capacity become strings, and the schema's transmission and steering enums are
 * translated into domain enums.
 */
package com.cymenex.zego.feature.mta.vehicle.domain.mappers

import com.cymenex.zego.bffschema.LookupVehicleQuery
import com.cymenex.zego.bffschema.type.SteeringKindEnum
import com.cymenex.zego.bffschema.type.TransmissionTypeEnum
import com.cymenex.zego.coremodel.Currency
import com.cymenex.zego.feature.mta.vehicle.domain.model.DrivingSide
import com.cymenex.zego.feature.mta.vehicle.domain.model.Transmission
import com.cymenex.zego.feature.mta.vehicle.domain.model.Vehicle
import com.cymenex.zego.feature.mta.vehicle.domain.model.VehicleValue
import javax.inject.Inject

class RegistrationResponseDtoToModelMapper @Inject constructor() {
    /**
     * Fields the lookup does not supply, such as owner, purchaseDate and bodyType, keep their null
     * defaults. A valuation is built only when both indicativeValuation and its value are present,
     * with the currency code resolved through Currency.fromCode.
     */
    fun map(
        vehicle: LookupVehicleQuery.LookupVehicle,
    ): Vehicle = Vehicle(
        registration = vehicle.registrationNumber,
        model = vehicle.model,
        make = vehicle.make,
        year = vehicle.yearOfManufacture?.toString(),
        engineSize = vehicle.engineCapacity?.toString(),
        transmission = vehicle.transmission?.let {
            // Any schema value outside these five becomes null, not Transmission.UNKNOWN, so an
            // unrecognised gearbox leaves transmission unset.
            when (it) {
                TransmissionTypeEnum.AUTOMATIC -> Transmission.AUTOMATIC
                TransmissionTypeEnum.MANUAL -> Transmission.MANUAL
                TransmissionTypeEnum.SEMI_AUTO -> Transmission.SEMI_AUTO
                TransmissionTypeEnum.CVT -> Transmission.CVT
                TransmissionTypeEnum.TIPTRONIC -> Transmission.TIPTRONIC
                else -> null
            }
        },
        seats = vehicle.seats,
        value = vehicle.indicativeValuation?.value?.let { VehicleValue(Currency.fromCode(it.currency), it.value) },
        drivingSide = vehicle.steering?.let {
            // Only RHD and LHD are mapped; any other steering value leaves drivingSide null.
            when (it) {
                SteeringKindEnum.RHD -> DrivingSide.RIGHT
                SteeringKindEnum.LHD -> DrivingSide.LEFT
                else -> null
            }
        },
        weight = vehicle.grossWeight,
        imported = vehicle.imported,
    )
}
