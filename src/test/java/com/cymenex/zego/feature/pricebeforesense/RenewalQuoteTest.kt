package com.cymenex.zego.feature.pricebeforesense

import com.cymenex.zego.coremodel.Amount
import com.cymenex.zego.coremodel.Currency
import com.cymenex.zego.feature.mibelor.domain.Bucket
import com.cymenex.zego.logging.Taqueria
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test

/** Job 19: the renewal quote names the score's bucket, or "N/C" when the score is in none. */
class RenewalQuoteTest {
    private val handler = PriceBeforeSenseStateHandler(Taqueria(arrayOf()))
    private val buckets = listOf(Bucket(0.0, 60.0, "Fair"), Bucket(60.0, 80.0, "Good"), Bucket(80.0, 100.0, "Great"))
    private fun gbp(value: String) = Amount(Currency.GBP, BigDecimal(value))
    private fun quote(score: Byte) = PriceBeforeSense(score, gbp("900"), gbp("150"), gbp("750"), expirationDays = 12)

    @Test
    fun quoteCarriesPricesAndTheScoresBucket() {
        val state = handler.handleState(quote(72), buckets) as PriceBeforeSenseViewState.RenewalQuote
        assertEquals("Good", state.mibeLorType)
        assertEquals(gbp("750"), state.renewalPrice)
        assertEquals(gbp("150"), state.senseSavings)
        assertEquals(12, state.expireDays)
    }

    @Test
    fun scoreOutsideEveryBucketIsNotClassified() {
        val state = handler.handleState(quote(120), buckets) as PriceBeforeSenseViewState.RenewalQuote
        assertEquals("N/C", state.mibeLorType)
    }
}
