/*
 * Looks up a vehicle by registration through the BFF GraphQL service. It checks that the returned
 * vehicle kind suits the product type and wraps the outcome in Either. Response errors are logged,
 * and Apollo exceptions become an Other error.
 */
package com.cymenex.zego.feature.mta.vehicle.data

import com.apollographql.apollo3.exception.ApolloException
import com.cymenex.zego.domain.error.Either
import com.cymenex.zego.domain.error.ErrorEntity
import com.cymenex.zego.feature.mta.vehicle.domain.mappers.RegistrationInputMapper
import com.cymenex.zego.feature.mta.vehicle.domain.mappers.RegistrationResponseDtoToModelMapper
import com.cymenex.zego.feature.mta.vehicle.domain.model.Vehicle
import com.cymenex.zego.feature.mta.vehicle.domain.model.VehicleType
import com.cymenex.zego.logging.Taqueria
import com.cymenex.zego.model.ProductType
import com.cymenex.zego.network.api.BffService
import com.cymenex.zego.network.domain.error.toModelAndErrorsPair
import com.cymenex.zego.network.error.ApolloErrorParser
import com.cymenex.zego.network.error.toResponse
import javax.inject.Inject

class VehicleLookupRepository @Inject constructor(
    private val bffService: BffService,
    private val registrationInputMapper: RegistrationInputMapper,
    private val dtoToModelMapper: RegistrationResponseDtoToModelMapper,
    private val errorParser: ApolloErrorParser,
    private val logger: Taqueria
) {

    private val logTag = "VehicleLookupRepository"

    /**
     * The result is either the mapped Vehicle or an ErrorEntity. Only ApolloException is caught,
     * so other exceptions reach the caller.
     */
    suspend fun vehicleLookup(regNumber: String, productType: ProductType): Either<Vehicle, ErrorEntity> {
        try {
            val registration = bffService.vehicleLookup(
                registrationInputMapper.map(
                    regNumber = regNumber
                )
            )

            // Each GraphQL error is logged, even when the lookup then fails with the first one.
            registration.errors?.forEach {
                logger.error(tag = logTag, message = it.message)
            }

            // Success needs both no errors and a non-null lookupVehicle. A response with data but
            // also errors takes the error branch.
            if (registration.errors.isNullOrEmpty() && registration.data?.lookupVehicle != null) {
                val apiVehicleType = registration.data?.lookupVehicle?.kind?.rawValue

                // && binds tighter than ||, so this reads (car combo and not a car) or (business
                // or courier van and not a van). For example, a car combo product that gets a van
                // kind returns VehicleNotAllowed. Other product types accept any kind. A null kind
                // also fails the check for these products.
                return if ((productType.isCarCombo && apiVehicleType != VehicleType.CAR.rawApiValue) ||
                    (productType.isBusinessVan || productType.isCourierVan) && apiVehicleType != VehicleType.VAN.rawApiValue
                ) {
                    Either.Error(ErrorEntity.VehicleLookupError.VehicleNotAllowed)
                } else {
                    registration
                        .toModelAndErrorsPair(
                            toModel = { dtoToModelMapper.map(lookupVehicle!!) }
                        )
                        .toResponse(
                            errorParser = errorParser
                        )
                }
            } else {
                // This branch runs when there are errors or no vehicle. The first error's message
                // becomes a ValidationError, and with no errors at all the result is GenericError.
                val firstError = registration.errors?.firstOrNull()

                return Either.Error(
                    firstError?.let {
                        ErrorEntity.VehicleLookupError.ValidationError(firstError.message)
                    } ?: ErrorEntity.GenericError
                )
            }
        } catch (exception: ApolloException) {
            // Network or parsing failures reported by Apollo end up here and are logged with the
            // throwable.
            logger.error(tag = logTag, message = "Failed to create look vehicle up", throwable = exception)

            return Either.Error(ErrorEntity.Other(exception))
        }
    }
}
