/*
 * Returns a function that maps a vehicle lookup query result to a model through dtoToModelMapper.
 */
package vehicle.lookup

import com.cymenex.zego.bffschema.LookupVehicleQuery
import com.cymenex.zego.feature.mta.vehicle.data.VehicleLookupRepository

fun VehicleLookupRepository.vehicleLookupMapper() = { data: LookupVehicleQuery.Data ->
    val vehicle = data.vehicle
    dtoToModelMapper.map(vehicle)
}
