/*
 * Loads the savings figures through the use case's bffApi and maps the response into a
 * PriceBeforeSense, acting as a suspend function object.
 */
package app.ui.screens

import com.cymenex.zego.feature.pricebeforesense.GetPriceBeforeSenseUseCase
import com.cymenex.zego.feature.pricebeforesense.PriceBeforeSense
import com.cymenex.zego.feature.pricebeforesense.toDomainAmount
import kotlinx.coroutines.CoroutineScope

class PriceBeforeSenseFetcher(
    private val useCase: GetPriceBeforeSenseUseCase,
) : suspend (CoroutineScope) -> PriceBeforeSense {

    override suspend fun invoke(scope: CoroutineScope): PriceBeforeSense {
        // Errors from fetchSavings are not caught here and propagate to the caller. The scope
        // argument is not used.
        val response = useCase.bffApi.fetchSavings()
        return response.run {
            // score is narrowed to Byte after toInt, so values outside -128..127 wrap; for
            // example, 200 becomes -56.
            PriceBeforeSense(
                score = score.toInt().toByte(),
                priceBeforeSense = priceBeforeSense.toDomainAmount(),
                savings = savings.toDomainAmount(),
                renewalPrice = renewalPrice.toDomainAmount(),
                autoRenew = autoRenewal,
                renewedToday = renewed,
                expirationDays = expirationDays.toInt()
            )
        }
    }
}
