/*
 * Calls PriceBeforeSenseStateHandler.handleState directly with one quote and three buckets, then
 * checks the type label on the RenewalQuote state it returns.
 */
package com.cymenex.zego.feature.pricebeforesense

import com.cymenex.zego.coremodel.Amount
import com.cymenex.zego.coremodel.Currency
import com.cymenex.zego.feature.mibelor.domain.Bucket
import com.cymenex.zego.logging.Taqueria
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test

/** Job 19: the renewal quote names no bucket ("N/C") for a score that is in none. */
class RenewalQuoteTest {
    private val handler = PriceBeforeSenseStateHandler(Taqueria(arrayOf()))
    /**
     * Together the buckets span 0 to 100, so a score of 120 lies above every range.
     */
    private val buckets = listOf(Bucket(0.0, 60.0, "Fair"), Bucket(60.0, 80.0, "Good"), Bucket(80.0, 100.0, "Great"))
    private fun gbp(value: String) = Amount(Currency.GBP, BigDecimal(value))
    /**
     * The score is a Byte; 120 still fits, since a Byte goes up to 127.
     */
    private fun quote(score: Byte) = PriceBeforeSense(score, gbp("900"), gbp("150"), gbp("750"), expirationDays = 12)

    @Test
    fun scoreOutsideEveryBucketIsNotClassified() {
        val state = handler.handleState(quote(120), buckets) as PriceBeforeSenseViewState.RenewalQuote
        assertEquals("N/C", state.mibeLorType)
    }
}
