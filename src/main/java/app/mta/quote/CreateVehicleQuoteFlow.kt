/*
 * Turns one vehicle-change quote request into a cold flow that emits a single MtaQuoteResult. The
 * repository's Either is mapped as follows: Success keeps its data, a rejected-quote error becomes
 * ContactUs, and every other error becomes GenericError.
 */
package app.mta.quote

import com.cymenex.zego.domain.error.Either
import com.cymenex.zego.domain.error.ErrorEntity
import com.cymenex.zego.feature.mta.common.domain.model.MtaQuoteResult
import com.cymenex.zego.feature.mta.common.domain.usecase.CreateMtaQuoteUseCase
import com.cymenex.zego.feature.mta.vehicle.domain.model.Vehicle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CreateVehicleQuoteFlow(
    private val createQuoteUseCase: CreateMtaQuoteUseCase,
    private val quoteId: String,
    private val vehicle: Vehicle,
) {
    operator fun invoke(): Flow<MtaQuoteResult> = flow {
        // The repository call runs once per collection of the flow.
        val quoteResult = when (val response = createQuoteUseCase.createMtaQuoteRepository.createVehicleQuote(quoteId, vehicle)) {
            is Either.Error ->
                if (response.error == ErrorEntity.QuoteError.MtaQuoteRejectedError) {
                    // Only an error equal to MtaQuoteRejectedError takes this branch. Every other
                    // error, whatever its kind, falls through to GenericError.
                    MtaQuoteResult.ContactUs
                } else {
                    MtaQuoteResult.GenericError
                }

            is Either.Success -> MtaQuoteResult.Success(response.data)
        }
        emit(quoteResult)
    }
}
