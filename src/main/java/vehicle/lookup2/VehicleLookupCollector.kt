/*
 * Runs one registration lookup for a product type and emits one VehicleResult to the collector. A
 * success passes its data through. Errors map to a validation result, a product-specific
 * not-allowed result, or a generic result.
 */
package vehicle.lookup2

import com.cymenex.zego.domain.error.Either
import com.cymenex.zego.domain.error.ErrorEntity
import com.cymenex.zego.feature.mta.vehicle.domain.model.VehicleResult
import com.cymenex.zego.feature.mta.vehicle.domain.usecase.RegistrationInputUseCase
import com.cymenex.zego.model.ProductType
import kotlinx.coroutines.flow.FlowCollector

class VehicleLookupCollector(
    private val useCase: RegistrationInputUseCase,
    private val registrationNumber: String,
    private val productType: ProductType,
) {
    // Looks the vehicle up and emits the lookup outcome mapped to a VehicleResult.
    suspend fun collect(collector: FlowCollector<VehicleResult>) {
        // The lookup is awaited directly, so an exception from it propagates out of collect and
        // nothing is emitted.
        val result = useCase.repository.vehicleLookup(
            registrationNumber,
            productType,
        )

        collector.emit(
            when (result) {
                is Either.Success ->
                    VehicleResult.Success(result.data)

                is Either.Error -> when (val error = result.error) {
                    is ErrorEntity.VehicleLookupError.ValidationError ->
                        VehicleResult.ValidationError(error.message)

                    // Car combo is checked before the van flags, so a type flagged as both gets
                    // VehicleNotCarError. A type with none of these flags gets GenericError.
                    ErrorEntity.VehicleLookupError.VehicleNotAllowed ->
                        when {
                            productType.isCarCombo ->
                                VehicleResult.VehicleNotCarError
                            productType.isBusinessVan || productType.isCourierVan ->
                                VehicleResult.VehicleNotVanError

                            else -> VehicleResult.GenericError
                        }

                    else ->
                        VehicleResult.GenericError
                }
            },
        )
    }
}
