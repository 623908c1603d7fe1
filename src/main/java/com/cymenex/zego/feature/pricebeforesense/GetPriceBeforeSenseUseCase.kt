/*
 * Loads the first quote from SenseBffApi on the injected coroutine context and maps it to a
 * PriceBeforeSense, converting the network amounts and counting the days until expiry.
 */
package com.cymenex.zego.feature.pricebeforesense

import com.cymenex.zego.coremodel.Amount
import com.cymenex.zego.coremodel.Currency
import com.cymenex.zego.di.IoCoroutineContext
import com.cymenex.zego.network.api.SenseBffApi
import java.math.BigDecimal
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class GetPriceBeforeSenseUseCase @Inject constructor(
    private val bffApi: SenseBffApi,
    @IoCoroutineContext private val coroutineContext: CoroutineContext
) {
    suspend operator fun invoke(): PriceBeforeSense = withContext(coroutineContext) {
        // first() throws NoSuchElementException when the quotes list is empty, and any later
        // quotes are ignored.
        val quote = bffApi.fetchQuotes().quotes.first()
        // Both flags are always false, and expirationDays turns negative once expiryDate has
        // passed: an expiry of yesterday gives -1.
        PriceBeforeSense(
            score = quote.score.score,
            priceBeforeSense = quote.currentPrice.toDomainAmount(),
            savings = quote.diffInPremium.toDomainAmount(),
            renewalPrice = quote.nextPrice.toDomainAmount(),
            autoRenewal = false,
            renewed = false,
            expirationDays = ChronoUnit.DAYS.between(LocalDate.now(), quote.expiryDate).toInt()
        )
    }
}

// The network amount is in minor units; the domain amount is in major units.
private fun com.cymenex.zego.network.api.Amount.toDomainAmount() = BigDecimal
    .valueOf(amount / 100.0)
    .let { Amount(Currency.fromCode(currency), it) }
