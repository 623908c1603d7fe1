/*
 * Turns a CreateMtaQuote mutation response into an MtaQuote domain model.
 */
package com.cymenex.zego.feature.mta.common.domain.mappers

import com.cymenex.zego.bffschema.CreateMtaQuoteMutation
import com.cymenex.zego.coremodel.Currency
import com.cymenex.zego.feature.mta.common.domain.model.MtaQuote
import java.math.BigDecimal
import javax.inject.Inject

class QuoteDtoToModelMapper @Inject constructor() {
    /**
     * response.createMtaQuote.data must be non-null or `!!` throws NullPointerException. A missing
     * priceBreakdown gives a zero total and difference, and its null currency code is passed to
     * Currency.fromCode as it is.
     */
    fun map(response: CreateMtaQuoteMutation.Data): MtaQuote =
        with(response.createMtaQuote.data!!) {
            MtaQuote(
                quoteId = quoteId.toString(),
                currency = Currency.fromCode(priceBreakdown?.currencyCode),
                total = priceBreakdown?.total ?: BigDecimal.ZERO,
                difference = priceBreakdown?.difference ?: BigDecimal.ZERO
            )
        }
}
