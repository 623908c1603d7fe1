/*
 * Suspending extension that calls createAddressQuote on the repository with both arguments null.
 */
package app.mta

import com.cymenex.zego.feature.mta.common.data.CreateMtaQuoteRepository

internal suspend fun CreateMtaQuoteRepository.createAddressQuoteContinuation() =
    createAddressQuote(null, null)
