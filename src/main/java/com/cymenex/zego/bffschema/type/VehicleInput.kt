package com.cymenex.zego.bffschema.type

import com.apollographql.apollo3.api.Optional
import java.time.LocalDate

/**
 * An input object that holds vehicle's attributes
 *
 * @param registrationNumber Registration number of the vehicle
 * @param engineCapacity Engine capacity of the vehicle
 * @param transmission Transmission Type of the vehicle
 * @param ownerKind Owner Type of the vehicle
 * @param seats Number of seats of the vehicle
 * @param indicativeValuation Indicative Valuation for the vehicle
 * @param purchaseDate Purchase Date of the vehicle
 * @param imported Is the vehicle imported?
 */
data class VehicleInput(
  val registrationNumber: String,
  val engineCapacity: Int,
  val transmission: TransmissionTypeEnum,
  val ownerKind: OwnerTypeEnum,
  val seats: Int,
  val indicativeValuation: MoneyInput,
  val purchaseDate: LocalDate,
  val isCamInstalled: Optional<Boolean?> = Optional.Absent,
  val registeredKeeper: Optional<OwnerTypeEnum?> = Optional.Absent,
  val imported: Optional<Boolean?> = Optional.Absent,
  val steering: Optional<SteeringKindEnum?> = Optional.Absent,
  val grossWeight: Optional<Int?> = Optional.Absent,
  val vanBodyType: Optional<VanBodyTypeEnum?> = Optional.Absent,
  val hasInternalRacking: Optional<Boolean?> = Optional.Absent,
)
