/*
 * Holds a created quote: its id, its currency, and its total and price difference as BigDecimal.
 */
package com.cymenex.zego.feature.mta.common.domain.model

import com.cymenex.zego.coremodel.Currency
import java.math.BigDecimal

data class MtaQuote(
    val quoteId: String,
    val currency: Currency,
    val total: BigDecimal,
    val difference: BigDecimal,
)
