/*
 * Builds the GraphQL CreateMtaQuoteInput for an MTA quote from either a new address or a vehicle,
 * and converts ownership values to the schema's OwnerTypeEnum. Both builders set policyId, send
 * shouldUsePclLogic as Present(false) and pass only one of address or vehicle. Nullable values go
 * through Optional.presentIfNotNull, so a null becomes Optional.Absent and the field is left out
 * of the request rather than sent as null. The vehicle builder reuses mapOwnershipToOwnerType for
 * both the owner and the registered keeper.
 */
package com.cymenex.zego.feature.mta.common.domain.mappers

import com.apollographql.apollo3.api.Optional
import com.cymenex.zego.bffschema.type.AddressInput
import com.cymenex.zego.bffschema.type.CreateMtaQuoteInput
import com.cymenex.zego.bffschema.type.MoneyInput
import com.cymenex.zego.bffschema.type.OwnerTypeEnum
import com.cymenex.zego.bffschema.type.TransmissionTypeEnum
import com.cymenex.zego.bffschema.type.VanBodyTypeEnum
import com.cymenex.zego.bffschema.type.VehicleInput
import com.cymenex.zego.feature.mta.address.domain.model.Address
import com.cymenex.zego.feature.mta.vehicle.domain.model.Ownership
import com.cymenex.zego.feature.mta.vehicle.domain.model.Vehicle
import com.cymenex.zego.feature.mta.vehicle.presentation.body_type.VehicleBodyType
import java.time.LocalDate
import javax.inject.Inject

/**
 * Holds no state, so one injected instance can serve any number of calls.
 */
class MtaQuoteInputMapper @Inject constructor() {

    // Unknown ownership values fall back to OTHER
    fun mapOwnershipToOwnerType(ownership: Ownership): OwnerTypeEnum {
        // Each enum's rawValue is compared exactly with rawApiValue, so a value that differs only
        // in letter case also ends in OTHER.
        return OwnerTypeEnum.values().firstOrNull { it.rawValue == ownership.rawApiValue }
            ?: OwnerTypeEnum.OTHER
    }

    /**
     * Builds an address-only input; line2 is sent only when it is not empty, so an empty second
     * line is omitted rather than sent as an empty string.
     */
    fun mapUserAddressDetailsToInput(policyId: String, userAddress: Address): CreateMtaQuoteInput {
        return CreateMtaQuoteInput(
            policyId = policyId,
            shouldUsePclLogic = Optional.Present(false),
            address = Optional.Present(
                AddressInput(
                    city = userAddress.postTown,
                    postalCode = userAddress.postCode,
                    line1 = userAddress.line1,
                    line2 = if (userAddress.line2.isEmpty()) Optional.Absent else Optional.Present(userAddress.line2)
                )
            )
        )
    }

    /**
     * Builds a vehicle-only input. engineSize, owner, seats and value must be non-null, or `!!`
     * throws NullPointerException instead of returning. The transmission description is matched
     * against rawValue, and no match, including a null transmission, gives UNSPECIFIED.
     * purchaseDate falls back to startDrivingDate and is read by LocalDate.parse in ISO yyyy-MM-dd
     * form; any other format throws DateTimeParseException. A missing calveRelInstalled is sent as
     * false, while a missing imported, weight, internalRacking, registeredKeeper or bodyType is
     * omitted.
     */
    fun mapUserVehicleDetailsToInput(policyId: String, vehicle: Vehicle) = CreateMtaQuoteInput(
        policyId = policyId,
        shouldUsePclLogic = Optional.Present(false),
        vehicle = Optional.Present(
            VehicleInput(
                registrationNumber = vehicle.registration,
                engineCapacity = vehicle.engineSize!!.toInt(),
                transmission = TransmissionTypeEnum.values()
                    .firstOrNull { it.rawValue == vehicle.transmission?.description }
                    ?: TransmissionTypeEnum.UNSPECIFIED,
                ownerKind = mapOwnershipToOwnerType(vehicle.owner!!),
                registeredKeeper = Optional.presentIfNotNull(vehicle.registeredKeeper?.let(::mapOwnershipToOwnerType)),
                seats = vehicle.seats!!,
                indicativeValuation = MoneyInput(vehicle.value!!.value, vehicle.value.currency.isoCode),
                purchaseDate = LocalDate.parse(vehicle.purchaseDate ?: vehicle.startDrivingDate),
                isCamInstalled = Optional.Present(vehicle.calveRelInstalled ?: false),
                imported = Optional.presentIfNotNull(vehicle.imported),
                grossWeight = Optional.presentIfNotNull(vehicle.weight),
                hasInternalRacking = Optional.presentIfNotNull(vehicle.internalRacking),
                vanBodyType = Optional.presentIfNotNull(
                    vehicle.bodyType?.let { type ->
                        when (type) {
                            // The when has no else branch, so adding a VehicleBodyType case stops
                            // compilation until it is mapped here. A null bodyType never reaches
                            // this and gives Absent. Some names differ: Flatbed is sent as FLAT
                            // and Pickup as PICK_UP.
                            VehicleBodyType.Van -> VanBodyTypeEnum.VAN
                            VehicleBodyType.LightVan -> VanBodyTypeEnum.LIGHT_VAN
                            VehicleBodyType.BoxVan -> VanBodyTypeEnum.BOX_VAN
                            VehicleBodyType.LutonVan -> VanBodyTypeEnum.LUTON_VAN
                            VehicleBodyType.DoubleCab -> VanBodyTypeEnum.DOUBLE_CAB
                            VehicleBodyType.Pickup -> VanBodyTypeEnum.PICK_UP
                            VehicleBodyType.PickupDoubleCab -> VanBodyTypeEnum.PICK_UP_DOUBLE_CAB
                            VehicleBodyType.Skeletal -> VanBodyTypeEnum.SKELETAL
                            VehicleBodyType.Dropside -> VanBodyTypeEnum.DROPSIDE
                            VehicleBodyType.CurtainSide -> VanBodyTypeEnum.CURTAINSIDE
                            VehicleBodyType.Flatbed -> VanBodyTypeEnum.FLAT
                            VehicleBodyType.Tipper -> VanBodyTypeEnum.TIPPER
                            VehicleBodyType.Loader -> VanBodyTypeEnum.LOADER
                            VehicleBodyType.Minibus -> VanBodyTypeEnum.MINIBUS
                            VehicleBodyType.HorseBox -> VanBodyTypeEnum.HORSEBOX
                            VehicleBodyType.IceCreamVan -> VanBodyTypeEnum.ICE_CREAM_VAN
                            VehicleBodyType.Canteen -> VanBodyTypeEnum.CANTEEN
                            VehicleBodyType.HotFoodDispenser -> VanBodyTypeEnum.HOT_FOOD_DISPENSER
                            VehicleBodyType.TemperatureControlled -> VanBodyTypeEnum.TEMPERATURE_CONTROLLED
                            VehicleBodyType.MotorCaravan -> VanBodyTypeEnum.MOTOR_CARAVAN
                            VehicleBodyType.MobileShop -> VanBodyTypeEnum.MOBILE_SHOP
                            VehicleBodyType.Other -> VanBodyTypeEnum.OTHER
                        }
                    }
                )
            )
        )
    )

}
