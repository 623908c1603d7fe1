/*
 * Suspending extension that calls createVehicleQuote on the repository with both arguments null.
 */
package app.mta

import com.cymenex.zego.feature.mta.common.data.CreateMtaQuoteRepository

internal suspend fun CreateMtaQuoteRepository.createVehicleQuoteContinuation() =
    createVehicleQuote(null, null)
