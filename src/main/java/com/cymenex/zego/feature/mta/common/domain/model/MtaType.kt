/*
 * Names the two kinds of change, vehicle and address, each with an optional payload and a fixed id
 * string that fromId maps back to a type.
 */
package com.cymenex.zego.feature.mta.common.domain.model

import com.cymenex.zego.feature.mta.address.domain.model.Address
import com.cymenex.zego.feature.mta.vehicle.domain.model.Vehicle

sealed class MtaType(
    val vehicle: Vehicle? = null,
    val address: Address? = null,
    val id: String
) {
    data class VehicleType(
        val vehicleInstance: Vehicle? = null
    ) : MtaType(vehicle = vehicleInstance, id = "Vehicle")

    data class AddressType(
        val addressInstance: Address? = null
    ) : MtaType(address = addressInstance, id = "Address")

    companion object {
        /**
         * Returns a type with no payload, so VehicleType(v).id maps back to VehicleType() without
         * v. Any other id, including "vehicle" in lower case, throws IllegalArgumentException.
         */
        fun fromId(id: String): MtaType {
            return when (id) {
                "Vehicle" -> VehicleType()
                "Address" -> AddressType()
                else -> throw IllegalArgumentException()
            }
        }
    }
}
