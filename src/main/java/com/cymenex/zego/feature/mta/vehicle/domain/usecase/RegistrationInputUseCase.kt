/*
 * Looks up a vehicle by registration and product type as a cold Flow of VehicleResult, so nothing
 * runs until it is collected. The work is done by VehicleLookupCollector. The flow body runs on
 * the injected IO coroutine context.
 */
package com.cymenex.zego.feature.mta.vehicle.domain.usecase

import com.cymenex.zego.di.IoCoroutineContext
import com.cymenex.zego.feature.mta.vehicle.data.VehicleLookupRepository
import com.cymenex.zego.feature.mta.vehicle.domain.model.VehicleResult
import com.cymenex.zego.model.ProductType
import javax.inject.Inject
import vehicle.lookup2.VehicleLookupCollector
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class RegistrationInputUseCase @Inject constructor(
    val repository: VehicleLookupRepository,
    @IoCoroutineContext private val coroutineContext: CoroutineContext
) {

    suspend fun vehicleLookup(
        registration: String,
        productType: ProductType
    ): Flow<VehicleResult> = flow {
        // The collector gets this use case, which exposes its repository publicly, and this flow's
        // collector to emit results into.
        VehicleLookupCollector(this@RegistrationInputUseCase, registration, productType).collect(this)
    }.flowOn(coroutineContext)

}
