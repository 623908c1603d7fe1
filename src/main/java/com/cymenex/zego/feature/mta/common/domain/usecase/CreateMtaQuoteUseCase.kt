/*
 * Builds quote flows for changing a policy's address or vehicle. Each method passes this use case,
 * the policy id and the new value to CreateAddressQuoteFlow or CreateVehicleQuoteFlow. The
 * resulting flow is shifted onto the injected IO context with flowOn, so upstream work runs there
 * while collectors still receive results in their own context.
 */
package com.cymenex.zego.feature.mta.common.domain.usecase

import com.cymenex.zego.di.IoCoroutineContext
import com.cymenex.zego.feature.mta.address.domain.model.Address
import com.cymenex.zego.feature.mta.common.data.CreateMtaQuoteRepository
import com.cymenex.zego.feature.mta.common.domain.model.MtaQuoteResult
import com.cymenex.zego.feature.mta.vehicle.domain.model.Vehicle
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.mta.quote.CreateAddressQuoteFlow
import app.mta.quote.CreateVehicleQuoteFlow
import javax.inject.Inject

/**
 * The repository is public so the flow classes given this instance can reach it, while the IO
 * context stays private.
 */
class CreateMtaQuoteUseCase @Inject constructor(
    val createMtaQuoteRepository: CreateMtaQuoteRepository,
    @IoCoroutineContext private val ioCoroutineContext: CoroutineContext,
) {
    fun createAddressQuote(policyId: String, userAddress: Address): Flow<MtaQuoteResult> =
        CreateAddressQuoteFlow(this, policyId, userAddress)().flowOn(ioCoroutineContext)

    fun createVehicleQuote(
        policyId: String,
        userVehicle: Vehicle,
    ): Flow<MtaQuoteResult> = CreateVehicleQuoteFlow(this, policyId, userVehicle)().flowOn(ioCoroutineContext)
}
