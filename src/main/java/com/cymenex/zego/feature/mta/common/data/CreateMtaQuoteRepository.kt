/*
 * Builds a create-MTA-quote input from either a changed address or a changed vehicle, sends it to
 * the backend and maps the reply to an MtaQuote or an error. Both public methods share one path:
 * the mapper builds the input, and createMtaQuote makes the call and classifies the result.
 */
package com.cymenex.zego.feature.mta.common.data

import com.apollographql.apollo3.exception.ApolloException
import com.cymenex.zego.bffschema.CreateMtaQuoteMutation
import com.cymenex.zego.bffschema.type.CreateMtaQuoteInput
import com.cymenex.zego.domain.error.Either
import com.cymenex.zego.domain.error.ErrorEntity
import com.cymenex.zego.feature.mta.address.domain.model.Address
import com.cymenex.zego.feature.mta.common.domain.mappers.MtaQuoteInputMapper
import com.cymenex.zego.feature.mta.common.domain.mappers.QuoteDtoToModelMapper
import com.cymenex.zego.feature.mta.common.domain.model.MtaQuote
import com.cymenex.zego.feature.mta.vehicle.domain.model.Vehicle
import com.cymenex.zego.logging.Taqueria
import com.cymenex.zego.network.api.BffService
import com.cymenex.zego.network.domain.error.toModelAndErrorsPair
import com.cymenex.zego.network.error.ApolloErrorParser
import com.cymenex.zego.network.error.toResponse
import javax.inject.Inject

class CreateMtaQuoteRepository @Inject constructor(
    private val inputMapper: MtaQuoteInputMapper,
    private val dtoToModelMapper: QuoteDtoToModelMapper,
    private val bffService: BffService,
    private val errorParser: ApolloErrorParser,
    private val logger: Taqueria
) {
    private val tag = CreateMtaQuoteRepository::class.simpleName.orEmpty()

    private suspend fun createMtaQuote(
        input: CreateMtaQuoteInput
    ): Either<MtaQuote, ErrorEntity> {
        val response = bffService.createMtaQuote(input)
        // Top-level GraphQL errors are only logged here and do not decide the result on their own;
        // the when below settles it.
        response.errors?.forEach { logger.error(tag, it.message) }

        return when {
            // A non-null errors list inside the mutation payload counts as a rejected quote and
            // takes precedence over any returned data. Otherwise, data and errors are paired and
            // turned into a result by the shared error parser.
            response.data?.createMtaQuote?.errors != null ->
                Either.Error(ErrorEntity.QuoteError.MtaQuoteRejectedError)

            else -> response
                .toModelAndErrorsPair { dtoToModelMapper.map(this) }
                .toResponse(errorParser)
        }
    }

    suspend fun createAddressQuote(
        policyId: String,
        userAddress: Address
    ): Either<MtaQuote, ErrorEntity> = try {
        val input: CreateMtaQuoteInput = inputMapper.mapUserAddressDetailsToInput(
            policyId = policyId,
            userAddress = userAddress
        )
        createMtaQuote(input)
    } catch (e: ApolloException) {
        logger.error(tag, "Failed to create address MTA Quote", e)
        Either.Error(ErrorEntity.Other(e))
    }

    suspend fun createVehicleQuote(
        policyId: String,
        userVehicle: Vehicle
    ): Either<MtaQuote, ErrorEntity> = try {
        val input: CreateMtaQuoteInput = inputMapper.mapUserVehicleDetailsToInput(
            policyId = policyId,
            vehicle = userVehicle
        )
        createMtaQuote(input)
    } catch (e: ApolloException) {
        logger.error(tag, "Failed to create vehicle MTA Quote", e)
        Either.Error(ErrorEntity.Other(e))
    }
}
