/*
 * Suspending extension that calls createMtaQuote on the repository with a null argument.
 */
package app.mta

import com.cymenex.zego.feature.mta.common.data.CreateMtaQuoteRepository

internal suspend fun CreateMtaQuoteRepository.createMtaQuoteContinuation() = createMtaQuote(null)
